/*
 * Shows the text in a long-duration Snackbar anchored to the given view.
 */
package com.home.mohit.quotes.utilities;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarHelper {

    public static void showSnackbar(View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }
}
