/*
 * Binds one start-category tile: an icon loaded with Glide, a title, and a click listener that
 * opens the category for this position.
 */
package app.feed.ui2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

import org.json.JSONObject;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    
    private ImageView icon;
    private TextView title;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.row1);
        title = (TextView) itemView.findViewById(R.id.row1_tt);
    }

    public void bind(JSONObject json, int position) {

        // "im1" holds a drawable resource id, so Glide loads a resource here; a missing key gives
        // 0.
        com.bumptech.glide.Glide.with(AppUtils.appContext)
                .load(json.optInt("im1"))
                
                .into(icon);
        title.setText(json.optString("tx1"));
        itemView.setOnClickListener(new CategoryClickListener(this, position));

    }

}
