/*
 * Shows one font choice: the title is drawn in a typeface loaded from the app's assets, and a
 * FontClickListener reports the item and its position to the callback supplied at construction.
 */
package app.feed.ui2;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ResultCallback;
import com.gardanex.quotes.R;

import org.json.JSONObject;

/**
 * Fonts holder
 */
public class FontViewHolder extends RecyclerView.ViewHolder {
    ResultCallback callback;
    TextView title;

    public FontViewHolder(View itemView, ResultCallback callback) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.font_title);
        this.callback = callback;
    }

    public void bind(JSONObject item, int position) {
        String text = item.optString("title");
        String typeFace = item.optString("ttf");
        title.setText(text);
        // The asset path comes from the "ttf" field, e.g. "bold" gives fonts/bold.ttf, and the
        // typeface is loaded again on every bind.
        Typeface tf = Typeface.createFromAsset(AppUtils.appContext.getAssets(), "fonts/" + typeFace + ".ttf");
        title.setTypeface(tf);
        title.setOnClickListener(new FontClickListener(this, item, position));
    }


}
