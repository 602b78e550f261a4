/*
 * Copies the quote currently shown in the activity's quoteDayText to the clipboard when the view
 * is clicked.
 */
package com.home.mohit.quotes.quoteOfTheDay

import android.view.View
import com.home.mohit.quotes.utilities.AppUtils

class CopyQuoteClickListener(private val activity: QuoteOfTheDay) : View.OnClickListener {

    override fun onClick(view: View) {
        AppUtils.copyToClipboard(activity.binding.quoteDayText.text.toString())
    }
}
