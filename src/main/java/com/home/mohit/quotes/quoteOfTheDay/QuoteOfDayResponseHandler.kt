/*
 * Callback that turns the loader's outcome into changes on QuoteOfTheDay's bound views, reaching
 * them through the activity's public binding. The text comes from the JSON keys quote_of_day and
 * suggested_by, and the share and copy buttons stay hidden unless that parse path runs.
 */
package com.home.mohit.quotes.quoteOfTheDay

import android.view.View
import com.home.mohit.quotes.utilities.AppUtils
import com.home.mohit.quotes.utilities.ResultCallback
import com.home.mohit.quotes.utilities.SnackbarHelper
import com.gardanex.quotes.R
import org.json.JSONObject

class QuoteOfDayResponseHandler(private val activity: QuoteOfTheDay) : ResultCallback {

    /**
     * Only resultSuccess fills the quote. Any other code hides share and copy and shows the error
     * snackbar.
     */
    override fun onResult(resultCode: Int, result: Any?) {
        if (resultCode == AppUtils.resultSuccess) {
            // A successful result that is not a JSONObject changes nothing, and optString gives an
            // empty string for a missing key.
            if (result is JSONObject) {
                activity.binding.quoteDayText.text = result.optString("quote_of_day")
                activity.binding.suggestedBy.text = result.optString("suggested_by")
                activity.binding.shareButton.visibility = View.VISIBLE
                activity.binding.copyButton.visibility = View.VISIBLE
            }
        } else {
            activity.binding.shareButton.visibility = View.GONE
            activity.binding.copyButton.visibility = View.GONE
            val string = activity.getString(R.string.error_quote_day)
            SnackbarHelper.showSnackbar(activity.binding.rootContainer, string)
        }
    }
}
