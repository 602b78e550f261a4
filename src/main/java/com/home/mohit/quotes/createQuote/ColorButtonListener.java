/*
 * Click handler that builds a b.i.a.k on AppUtils.appContext, titles it "Choose Color", passes it
 * a ColorSelectListener linked back to this listener, and shows it.
 */
package com.home.mohit.quotes.createQuote;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

class ColorButtonListener implements View.OnClickListener {
    final CreateQuoteFeature feature;

    ColorButtonListener(CreateQuoteFeature feature) {
        this.feature = feature;
    }

    public void onClick(View v) {
        b.i.a.k dialog = new b.i.a.k(AppUtils.appContext);
        dialog.setTitle("Choose Color");
        dialog.a(new ColorSelectListener(this));
        dialog.show();
    }
}
