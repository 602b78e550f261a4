/*
 * Confirm button for a text input dialog: copies the typed text into the target TextView and
 * closes the dialog.
 */
package com.home.mohit.quotes.createQuote;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class NameConfirmListener implements View.OnClickListener {
    final CreateQuoteFeature feature;
    final EditText input;
    final TextView output;
    final Dialog dialog;

    NameConfirmListener(CreateQuoteFeature feature, EditText input, TextView output, Dialog dialog) {
        this.feature = feature;
        this.input = input;
        this.output = output;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String name = input.getText().toString();
        output.setText(name);
        dialog.dismiss();
        if(output == feature.copyrightName) {
            feature.prefsEditor.putString("copy_name", name);
        }
        feature.prefsEditor.apply();
    }
}
