/*
 * On click, copies the displayed quote to the clipboard and sends a Suggest Quote analytics event
 * through the activity's tracker, which onCreate must already have assigned.
 */
package com.home.mohit.quotes.quoteOfTheDay

import android.view.View
import com.google.android.gms.analytics.HitBuilders
import com.home.mohit.quotes.utilities.AppUtils

class SuggestQuoteClickListener(private val activity: QuoteOfTheDay) : View.OnClickListener {

    override fun onClick(view: View) {
        AppUtils.copyToClipboard(activity.binding.quoteDayText.text.toString())
        val hitBuilder = HitBuilders.EventBuilder()
        hitBuilder.setCategory("Suggest Quote ")
        hitBuilder.setAction("Suggest Quote Clicked")
        activity.tracker.send(hitBuilder.build())
    }
}
