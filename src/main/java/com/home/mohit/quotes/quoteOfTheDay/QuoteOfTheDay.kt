/*
 * Screen that shows the quote of the day. onCreate binds the layout, loads an ad, starts a
 * background GalleryLoader on the quote URL and attaches click handlers. The loader reports to
 * QuoteOfDayResponseHandler. That handler and all three listeners reach back into the public
 * binding and tracker, so both must be assigned in onCreate before the loader starts or any
 * listener can fire.
 */
package com.home.mohit.quotes.quoteOfTheDay

import android.app.Activity
import android.databinding.DataBindingUtil
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.home.mohit.quotes.Gallery.GalleryLoader
import com.home.mohit.quotes.utilities.AnalyticsApplication
import com.home.mohit.quotes.utilities.AppUtils
import com.home.mohit.quotes.utilities.Constants
import com.home.mohit.quotes.utilities.NetworkUtils
import com.gardanex.quotes.R
import com.gardanex.quotes.databinding.QuoteOfDayBaseBinding

class QuoteOfTheDay : Activity() {
    lateinit var binding : QuoteOfDayBaseBinding
    lateinit var tracker : Tracker
    /**
     * Back pops the fragment back stack first and only leaves the activity once that stack is
     * empty.
     */
    override fun onBackPressed() {
        val fragmentManager = fragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.quote_of_day)
        AppUtils.setContext(this)
        tracker = (application as AnalyticsApplication).defaultTracker
        val adView = findViewById<View>(R.id.adView2) as AdView
        AppUtils.loadAdInto(adView)
        val suggestQuoteButton = findViewById<TextView>(R.id.copy_button)
        val copyBtn = findViewById<TextView>(R.id.share)
        if (!NetworkUtils.isOnline(AppUtils.appContext)) {
            binding.quoteDayText.text = "Please check your internet connection."
            binding.shareButton.visibility = View.GONE
            binding.copyButton.visibility = View.GONE
        }
        // Share and copy start hidden on every launch, and only a successful response from the
        // loader shows them again.
        binding.shareButton.visibility = View.GONE
        binding.copyButton.visibility = View.GONE
        val resultCallback = QuoteOfDayResponseHandler(this)
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queueing
        // on the default serial executor.
        GalleryLoader(resultCallback, Constants.quoteOfDayUrl).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null)
        val hitBuilder = HitBuilders.EventBuilder()
        hitBuilder.setCategory("QuoteOfTheDay")
        hitBuilder.setAction("QuoteOfTheDay Open")
        // Sent on every onCreate, so a recreated activity, for example after rotation, counts as
        // another open.
        tracker.send(hitBuilder.build())
        suggestQuoteButton.setOnClickListener(SuggestQuoteClickListener(this))
        binding.quoteDayText.setOnLongClickListener(CopyQuoteLongClickListener(this))
        copyBtn.setOnClickListener(CopyQuoteClickListener(this))
    }
}
