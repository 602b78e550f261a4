/*
 * Copies the displayed quote to the clipboard on a long press, returning false so the event stays
 * unconsumed for other long-click handling.
 */
package com.home.mohit.quotes.quoteOfTheDay

import android.view.View
import com.home.mohit.quotes.utilities.AppUtils

class CopyQuoteLongClickListener(private val activity: QuoteOfTheDay) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        AppUtils.copyToClipboard(activity.binding.quoteDayText.text.toString())
        return false
    }
}
