/*
 * Opens the stored image URL in DetailActivity with the SHARE action whenever the attached view is
 * clicked.
 */
package app.feed.ui2

import android.view.View
import com.home.mohit.quotes.Gallery.DetailActivity
import com.home.mohit.quotes.utilities.ImageAction

internal class FeedShareClickListener(val url: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        DetailActivity.openImage(url, ImageAction.SHARE)
    }
}
