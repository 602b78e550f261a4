/*
 * Binds a promo banner: the image loads through Glide with full disk caching, and the item may
 * override the image's width, height and scale type. The tag, message and webview flag are kept
 * for the PromoClickListener attached to the image.
 */
package app.feed.ui2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

import org.json.JSONObject;

/**
 * Promo Holder
 */

public class PromoViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    RelativeLayout container;
    String tag;
    String message;
    int height = 0;
    int width = 0;
    int layoutHeight, layoutWidth;
    String scaleType = null;
    Boolean webview;

    public PromoViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.promo_image);
        container = (RelativeLayout) itemView.findViewById(R.id.rl_view);
        // The layout's own sizes are saved once so that a later bind without a size can restore
        // them after an earlier item changed them.
        layoutHeight = image.getLayoutParams().height;
        layoutWidth = image.getLayoutParams().width;
    }

    public void bind(JSONObject item, int position) {

        DrawableTypeRequest request = Glide.with(AppUtils.appContext).load(item.optString("image"));
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.thumbnail(0.5f);
        request.into(image);
        tag = item.optString("tag");
        message = item.optString("message");
        height = item.optInt("height");
        width = item.optInt("width");
        scaleType = item.optString("scale_type");
        webview = item.optBoolean("webview");

        // Zero, also for a missing field, means use the saved layout size; e.g. width 300 with
        // height 0 gives a 300-wide image at the layout's height.
        if (width != 0)
            image.getLayoutParams().width = width;
        else
            image.getLayoutParams().width = layoutWidth;

        if (height != 0)
            image.getLayoutParams().height = height;
        else
            image.getLayoutParams().height = layoutHeight;

        // Only a value containing "fit" switches to FIT_XY; other values leave whatever scale type
        // the view already has.
        if (scaleType != null && scaleType.contains("fit"))
            image.setScaleType(ImageView.ScaleType.FIT_XY);


        image.setOnClickListener(new PromoClickListener(this, item));
    }
}
