/*
 * Applies the chosen font to the quote text and closes the font dialog once a successful result
 * arrives.
 */
package com.home.mohit.quotes.createQuote;

import android.app.Dialog;
import android.graphics.Typeface;

import org.json.JSONObject;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ResultCallback;

class FontSelectCallback implements ResultCallback {
    final CreateQuoteFeature feature;
    final Dialog dialog;

    FontSelectCallback(CreateQuoteFeature feature, Dialog dialog) {
        this.feature = feature;
        this.dialog = dialog;
    }

    @Override
    public void onResult(int requestCode, Object result) {
        if (requestCode == AppUtils.resultSuccess) {
            // A null result still dismisses the dialog but leaves the typeface unchanged; other
            // request codes leave the dialog open.
            if (result != null) {
                JSONObject fontItem = (JSONObject) result;
                int position = fontItem.optInt("position");
                String id = fontItem.optString("ttf");
                // The "ttf" value names a bundled asset, so a value of x loads fonts/x.ttf from
                // the app assets.
                feature.quoteText.setTypeface(Typeface.createFromAsset(AppUtils.appContext.getAssets(), "fonts/" + id + ".ttf"));
            }
            dialog.dismiss();
        }
    }
}
