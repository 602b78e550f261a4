/*
 * Shows a feed list loaded from a URL read from remote config, with an automatic fallback URL,
 * swipe-to-refresh and a retry button. onActivityCreated puts the primary URL into a Ref.ObjectRef
 * that it shares with FeedLoadCallback, FeedRefreshListener and RetryClickListener, and the
 * callback may overwrite it with the fallback URL. Each request goes through loadFeed, which
 * checks connectivity, records scriptUrl and starts GalleryLoader, whose result reaches
 * FeedLoadCallback.
 */
package app.feed.ui

import android.databinding.DataBindingUtil
import android.os.AsyncTask
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.remoteconfig.FeedConfigHolder
import com.home.mohit.quotes.Gallery.GalleryLoader
import com.home.mohit.quotes.utilities.AppUtils
import com.home.mohit.quotes.utilities.NetworkUtils
import com.home.mohit.quotes.utilities.ResultCallback
import com.gardanex.quotes.R
import com.gardanex.quotes.databinding.FeedFragmentBaseBinding
import kotlin.jvm.internal.Ref

class FeedFragment : Fragment() {
    lateinit var binding: FeedFragmentBaseBinding
    /**
     * The one callback used for every load. The listeners dereference it with !!, so it must be
     * set before they can fire.
     */
    var basicCallBack: ResultCallback? = null
        private set

    /**
     * FeedLoadCallback reads this to pick the response format, so it must match the URL of the
     * request in flight.
     */
    var scriptUrl = true
        private set


    override fun onPause() {
        super.onPause()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                   savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater!!, R.layout.feed_fragment, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Shared mutable holder: once the callback switches it to the fallback URL, later
        // refreshes and retries load that URL too.
        val urlRef = Ref.ObjectRef<String>()

        val primaryFeedUrl = FeedConfigHolder.loader.loadFeedConfig(context).primaryFeedUrl

        urlRef.element = primaryFeedUrl

        val fallBackFeedUrl = FeedConfigHolder.loader.loadFeedConfig(context).fallBackFeedUrl


        basicCallBack = FeedLoadCallback(this, urlRef, fallBackFeedUrl )


        loadFeed(urlRef.element, basicCallBack!!)

        binding.swipeRefreshLayout.setOnRefreshListener(FeedRefreshListener(this, urlRef))
        binding.retry.setOnClickListener(RetryClickListener(this, urlRef))

    }


    fun loadFeed(url: String, basicCallBack: ResultCallback) {
        // When offline, stops the spinner, shows retry and returns without starting a request or
        // changing scriptUrl.
        val hasInternet = NetworkUtils.isOnline(context)
        if (hasInternet) {
            binding.swipeRefreshLayout.isRefreshing = true
            binding.retry.visibility = View.GONE
        } else {
            binding.loader.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            binding.retry.visibility = View.VISIBLE
            AppUtils.showToast("Retry or Check Your Internet Connection")
            return
        }

        // Set before the request starts because the callback reads it only once the result
        // arrives.
        scriptUrl = url.contains("script")

        GalleryLoader(basicCallBack, url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }


}
