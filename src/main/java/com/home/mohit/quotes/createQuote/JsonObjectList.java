/*
 * ArrayList of JSON objects that also keeps the CreateQuoteFeature it was created for.
 */
package com.home.mohit.quotes.createQuote;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressWarnings("serial")
class JsonObjectList extends ArrayList<JSONObject> {
    final CreateQuoteFeature feature;

    JsonObjectList(CreateQuoteFeature feature) {
        this.feature = feature;
    }
}
