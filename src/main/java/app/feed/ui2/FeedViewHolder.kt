/*
 * Binds one feed entry, given as a JSON object, to a list row. The image loads through Glide, and
 * the upload time is shown as a relative span. The share button and the whole row each get a click
 * listener carrying the same image URL. Views are looked up once in init, so bindFeed can run
 * again each time the row is recycled for another position.
 */
package app.feed.ui2

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.timespan.TimeSpanFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.home.mohit.quotes.utilities.AppUtils
import com.gardanex.quotes.R
import java.text.SimpleDateFormat
import org.json.JSONObject

class FeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val feedImage: ImageView
    private val timeAgoView: TextView
    private val shareView: TextView

    init {
        feedImage = itemView.findViewById(R.id.item_img_feed)
        shareView = itemView.findViewById(R.id.share)
        timeAgoView = itemView.findViewById(R.id.time_ago)
    }


    fun bindFeed(jsonObject: JSONObject, position: Int?, extra: String?) {
        val imageUrl = jsonObject.optString("imageUrl", null);
        loadImage(imageUrl)
        // The upload date is parsed with this fixed pattern in the device's default time zone, and
        // its epoch milliseconds feed the relative-time text.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val stringDate = jsonObject.optString("uploadDate")
        val date = dateFormat.parse(stringDate)
        timeAgoView.text = TimeSpanFormatter.format(date.time)
        shareView.setOnClickListener(FeedShareClickListener(imageUrl))
        itemView.setOnClickListener(ItemClickListener(imageUrl))

    }

    /**
     * Loads a half-size thumbnail first, then the center-cropped, cross-faded image, caching both
     * source and result on disk.
     */
    private fun loadImage(url: String) {
        val requestBuilder = Glide.with(AppUtils.getContext()).load(url)
        requestBuilder.thumbnail(0.5f)
        requestBuilder.centerCrop()
        requestBuilder.crossFade()
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
        requestBuilder.into(feedImage)
    }

}
