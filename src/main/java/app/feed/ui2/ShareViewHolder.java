/*
 * Shows one saved created quote at half the screen width with its date, and wires the share button
 * to a CreatedQuoteShareClickListener that holds a FileProvider content Uri for the image file.
 */
package app.feed.ui2;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.content.FileProvider;

import com.bumptech.glide.Glide;

import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

import java.io.File;

import org.json.JSONObject;

/**
 * Created quote share holder
 */

public class ShareViewHolder extends RecyclerView.ViewHolder {

    private TextView date;
    private ImageView image;
    private View itemView;
    private ImageView shareButton;

    public ShareViewHolder(View itemView) {
        super(itemView);

        this.itemView = itemView;
        image = (ImageView) itemView.findViewById(R.id.unit_image);
        shareButton = (ImageView) itemView.findViewById(R.id.share_quotes);
        date = (TextView) itemView.findViewById(R.id.unit_date);
    }

    public void bind(JSONObject item, int position) {

        // set image width
        image.getLayoutParams().width = AppUtils.getScreenWidth() / 2;

        // load image
        Glide.with(AppUtils.appContext).load(item.optString("path")).into(image);
        date.setText(item.optString("date"));

        File picture = new File(item.optString("path"));
        // Turns the item's file path into a content Uri under the "com.example.quotes.provider"
        // authority, which has to match a provider the app declares; getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        Uri bitmapUri = FileProvider.getUriForFile(AppUtils.appContext, "com.example.quotes.provider", picture);
        shareButton.setOnClickListener(new CreatedQuoteShareClickListener(this, bitmapUri));

    }
}
