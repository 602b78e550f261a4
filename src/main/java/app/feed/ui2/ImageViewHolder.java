/*
 * Binds one tile of an image picker: depending on the item it shows a gallery icon, a solid colour
 * swatch, a bundled drawable or a remote image. It also attaches the matching click listener, and
 * each listener reports the choice to the callback given at construction.
 */
package app.feed.ui2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ResultCallback;
import com.gardanex.quotes.R;

import org.json.JSONObject;

/**
 * Image Holder
 */

public class ImageViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    ResultCallback callback;

    public ImageViewHolder(View itemView, ResultCallback callback) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.item_img_create);
        image.setImageBitmap(null);
        image.setImageDrawable(null);
        this.callback = callback;
    }

    /**
     * Loads a bundled drawable as a 70x70 center-cropped image, showing a half-size thumbnail
     * first and caching the source data on disk.
     */
    private void loadDrawable(int draw) {
        DrawableTypeRequest request = Glide.with(AppUtils.getContext()).load(draw);
        request.thumbnail(0.5f);
        request.override(70, 70);
        request.centerCrop();
        request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        request.into(image);
    }

    /**
     * Uses the same request settings as loadDrawable, but loads from a url.
     */
    private void loadUrl(String url) {
        DrawableTypeRequest request = Glide.with(AppUtils.getContext()).load(url);
        request.thumbnail(0.5f);
        request.override(70, 70);
        request.centerCrop();
        request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        request.into(image);

    }

    public void bind(JSONObject item) {

        // A recycled holder still shows the previous tile, so the bitmap, the drawable and the
        // solid tile's background are cleared before the new image is set.
        image.setImageBitmap(null);
        image.setImageDrawable(null);
        image.setBackground(null);

        String url = item.optString("url");
        int draw = item.optInt("draw");

        // "gallery" and "solid" are reserved url values and are checked first; any other item uses
        // draw when it is non-zero and otherwise loads the url.
        if (url.contentEquals("gallery")) {
            image.setImageDrawable(AppUtils.appContext.getResources().getDrawable(R.drawable.gallery));
            image.setOnClickListener(new GalleryClickListener(this));
        } else if (url.contentEquals("solid")) {
            image.setBackgroundColor(AppUtils.appContext.getResources().getColor(R.color.blue_grey));
            image.setOnClickListener(new SolidClickListener(this));
        } else {
            // optInt reads a missing draw as 0, so an item that has only a url falls through to
            // loadUrl.
            if (draw != 0) {
                loadDrawable(draw);
                image.setOnClickListener(new DrawableClickListener(this, draw));
            } else {
                loadUrl(url);
                image.setOnClickListener(new UrlClickListener(this, url));
            }
        }

    }
}
