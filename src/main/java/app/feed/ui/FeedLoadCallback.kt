/*
 * Handles each feed result. On success it parses the response and shows the list. A failure on the
 * primary URL switches the shared urlRef to the fallback and reloads, and a failure on the
 * fallback stops the spinner and shows retry. Because urlRef stays switched, later refreshes and
 * retries also use the fallback.
 */
package app.feed.ui

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.home.mohit.quotes.utilities.AppUtils
import com.home.mohit.quotes.utilities.JsonHelper
import com.home.mohit.quotes.utilities.ResultCallback
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

internal class FeedLoadCallback(private val fragment: FeedFragment, private val urlRef: Ref.ObjectRef<String>, private val fallBackUrl: String) : ResultCallback {
    override fun onResult(requestCode: Int, result: Any?) {
        // Any code but success switches to the fallback URL.
        if (requestCode == AppUtils.resultSuccess) {
            fragment.binding.retry.visibility = View.GONE
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            // A script URL answers with an object holding a FeedData array, and other URLs answer
            // with a bare array.
            val data = if(fragment.scriptUrl) {
                JSONObject(result.toString()).optJSONArray("FeedData")
            } else {
                JSONArray(result.toString())
            }

            val finalResult = JsonHelper.toJsonObjects(data);
            // Reversed in place, so a response [a, b, c] is listed as c, b, a.
            finalResult.reverse()
            fragment.binding.startRv.setItems(finalResult)
            fragment.binding.startRv.setLayoutManager(LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false))
            fragment.binding.loader.visibility = View.GONE
        } else if (urlRef.element != fallBackUrl) {
            // Load failed: switch to the fallback URL and try again
            urlRef.element = fallBackUrl
            // Going through loadFeed repeats the offline check and recomputes scriptUrl for the
            // fallback URL.
            fragment.loadFeed(urlRef.element, fragment.basicCallBack!!)
        } else {
            // The fallback failed too: stop and offer retry.
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            fragment.binding.retry.visibility = View.VISIBLE
        }


    }
}
