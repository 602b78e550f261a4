/*
 * Binds one JSON feed item to a button row: it stores the tag and message, sets the label and
 * optional text size, and attaches a ButtonClickListener that reads the stored tag on tap.
 */
package app.feed.ui2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.gardanex.quotes.R;

import org.json.JSONObject;

/**
 * Button Holder
 */

public class ButtonViewHolder extends RecyclerView.ViewHolder {
    Button button;
    View view;
    String tag;
    String message;

    public ButtonViewHolder(View itemView) {
        super(itemView);
        view = itemView;
        button = (Button) itemView.findViewById(R.id.unit_button);
    }

    public void bind(JSONObject item, int position) {
        // The empty default keeps the listener's contains checks working when the item has no tag.
        tag = item.optString("tag", "");
        message = item.optString("message", null);
        button.setText(item.optString("text"));
        // Zero, which is also what a missing field reads as, keeps the layout's text size.
        if (item.optInt("text_size") != 0) button.setTextSize(item.optInt("text_size"));
        view.setOnClickListener(new ButtonClickListener(this, item));
    }
}
