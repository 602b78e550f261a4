/*
 * On tap, reports a font row to the holder's callback as its JSON item, with the row's adapter
 * position added under "position".
 */
package app.feed.ui2;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener
 */
class FontClickListener implements View.OnClickListener {

    final FontViewHolder holder;
    final JSONObject item;
    final int position;

    FontClickListener(FontViewHolder holder, JSONObject item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // Writes into the bound item itself rather than a copy, so the position field stays on
            // it after the tap.
            item.put("position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        holder.callback.onResult(AppUtils.resultSuccess, item);
    }
}
