/*
 * The retry button reloads from the current URL in urlRef and reuses the fragment's single
 * callback.
 */
package app.feed.ui

import android.view.View
import kotlin.jvm.internal.Ref

internal class RetryClickListener(private val fragment: FeedFragment, private val urlRef: Ref.ObjectRef<String>) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.loadFeed(urlRef.element, fragment.basicCallBack!!)

    }
}
