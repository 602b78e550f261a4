/*
 * Click handler that dismisses the Dialog given to its constructor; it makes no other change.
 */
package com.home.mohit.quotes.createQuote;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final CreateQuoteFeature feature;
    final Dialog dialog;

    DialogDismissListener(CreateQuoteFeature feature, Dialog dialog) {
        this.feature = feature;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
