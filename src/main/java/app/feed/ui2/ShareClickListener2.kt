package app.feed.ui2

import android.view.View
import com.home.mohit.quotes.Gallery.DetailActivity
import com.home.mohit.quotes.utilities.SettingsDefaults

/**
 * Opens the feed image at url in DetailActivity when clicked.
 */
internal class ShareClickListener2(val url: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        DetailActivity.openImage(url, SettingsDefaults.defaultValue)
    }
}
