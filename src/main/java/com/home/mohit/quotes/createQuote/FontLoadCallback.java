/*
 * Fills the feature's fontList from a successful response object whose "fonts" array holds one
 * JSON object per font.
 */
package com.home.mohit.quotes.createQuote;

import org.json.JSONArray;
import org.json.JSONObject;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ResultCallback;

class FontLoadCallback implements ResultCallback {
    final CreateQuoteFeature feature;

    FontLoadCallback(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onResult(int requestCode, Object result) {
        if (requestCode == AppUtils.resultSuccess) {
            // A result that is not a JSONObject, or one without a "fonts" array, ends the call
            // with the list unchanged.
            if (!(result instanceof JSONObject)) return;
            JSONObject responseObject = (JSONObject) result;
            JSONArray fontArray = responseObject.optJSONArray("fonts");
            if (fontArray == null) return;
            // Entries are appended, never replaced, so a second successful call adds the same
            // fonts again.
            for (int i = 0; i < fontArray.length(); i++) {
                JSONObject innerObj = fontArray.optJSONObject(i);
                feature.fontList.add(innerObj);
            }
        }
    }
}
