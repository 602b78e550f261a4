/*
 * Swipe-to-refresh reloads from whatever URL urlRef holds now, which is the fallback once the
 * callback has switched it.
 */
package app.feed.ui

import android.support.v4.widget.SwipeRefreshLayout
import kotlin.jvm.internal.Ref

internal class FeedRefreshListener(private val fragment: FeedFragment, private val urlRef: Ref.ObjectRef<String>) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadFeed(urlRef.element, fragment.basicCallBack!!)
    }
}
