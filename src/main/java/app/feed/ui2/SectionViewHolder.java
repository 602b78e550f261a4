/*
 * Binds a feed section that holds its own nested UniversalRecyclerView. bind picks a layout from
 * the letters in the item's "type", then either fills the list with six built-in start tiles or
 * loads it from the item's "load" URL. The row view's tag records what was loaded, so rebinding
 * with the same "tag" skips clearing and reloading.
 */
package app.feed.ui2;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;
import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SectionViewHolder extends RecyclerView.ViewHolder {
    UniversalRecyclerView list;
    ArrayList<JSONObject> items = new ArrayList<>();
    View rootView;

    public SectionViewHolder(View itemView) {
        super(itemView);
        list = (UniversalRecyclerView) itemView.findViewById(R.id.unit_rv);
        rootView = itemView;
    }

    public void bind(JSONObject item, int position) {
        // Items are told apart only by "tag". An item without one compares as "", and the start
        // tiles record "tag1", so an item tagged "tag1" is never loaded over them.
        if (rootView.getTag() == null || !rootView.getTag().equals(item.optString("tag"))) {
            list.clear();
            String type = item.optString("type", "");
            // The checks run in order, so "hv" gives a horizontal list. "g" gives a three-column
            // grid, "v" a single column, and a type with none of h, g or v also a three-column
            // grid.
            if (type.contains("h")) {
                list.setLayoutManager(new LinearLayoutManager(AppUtils.appContext, LinearLayoutManager.HORIZONTAL, false));
            } else if (type.contains("g")) {
                list.setLayoutManager(new GridLayoutManager(AppUtils.appContext, 3));
            } else if (type.contains("v")) {
                list.setLayoutManager(new GridLayoutManager(AppUtils.appContext, 1));
            } else {
                list.setLayoutManager(new GridLayoutManager(AppUtils.appContext, 3));
            }
            // Without "load", the built-in start tiles are shown; with it, the nested list fetches
            // that URL.
            String load = item.optString("load", null);
            if (load == null) {
                loadStartItems();
                rootView.setTag("tag1");
            } else {
                list.loadUrl(load);
                rootView.setTag(item.optString("tag"));
            }
        }

    }

    /**
     * Builds the six start tiles in a fixed order that CategoryClickListener maps by position, so
     * reordering them here changes which screen each tile opens. Each tile has its title under
     * "tx1", a drawable id under "im1" and "ty" = "start".
     */
    public void loadStartItems() {
        JSONObject quotesItem = new JSONObject();
        JSONObject quoteOfDayItem = new JSONObject();
        JSONObject hindiItem = new JSONObject();
        JSONObject favoritesItem = new JSONObject();
        JSONObject newItem = new JSONObject();
        JSONObject affirmationsItem = new JSONObject();
        try {
            quotesItem.put("tx1", "Quotes");
            quotesItem.put("im1", R.drawable.first_quote);
            quotesItem.put("ty", "start");
            quoteOfDayItem.put("tx1", "Quote of the day");
            quoteOfDayItem.put("im1", R.drawable.green_daily);
            quoteOfDayItem.put("ty", "start");
            hindiItem.put("tx1", "Hindi Status");
            hindiItem.put("im1", R.drawable.shayri);
            hindiItem.put("ty", "start");
            favoritesItem.put("tx1", "Favorites");
            favoritesItem.put("im1", R.drawable.heart);
            newItem.put("tx1", "New");
            newItem.put("im1", R.drawable.new_quotes);
            affirmationsItem.put("tx1", "Affirmations");
            affirmationsItem.put("im1", R.drawable.afff);
            favoritesItem.put("ty", "start");
            newItem.put("ty", "start");
            affirmationsItem.put("ty", "start");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Replaces what an earlier bind of this recycled holder put in the items field.
        items.clear();
        items.add(quotesItem);
        items.add(quoteOfDayItem);
        items.add(hindiItem);
        items.add(favoritesItem);
        items.add(newItem);
        items.add(affirmationsItem);
        list.setItems(items);
    }

}
