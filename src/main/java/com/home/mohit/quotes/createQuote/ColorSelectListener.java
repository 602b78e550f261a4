package com.home.mohit.quotes.createQuote;

import android.view.View;

class ColorSelectListener implements b.i.a.l {
    final ColorButtonListener listener;

    ColorSelectListener(ColorButtonListener buttonListener) {
        this.listener = buttonListener;
    }

    @Override
    public void a(View pickerView, int color) {
        listener.feature.quoteText.setTextColor(color);
        listener.feature.copyrightName.setTextColor(color);
    }
}
