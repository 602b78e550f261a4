/*
 * A click anywhere on a feed row opens its image in DetailActivity with the SHARE action, as the
 * share button does.
 */
package app.feed.ui2

import android.view.View
import com.home.mohit.quotes.Gallery.DetailActivity
import com.home.mohit.quotes.utilities.ImageAction

internal class ItemClickListener(val url: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        DetailActivity.openImage(url, ImageAction.SHARE)
    }
}
