/*
 * Shows a vertical feed of JSON items and picks a view holder from each item's "ty" string through
 * a fixed table. loadItems clears the list, adds the caller's items, then starts a PageLoader. The
 * PageLoader fetches a URL off the main thread, parses a {"data": [...], "next": ...} body,
 * reports to the listener and appends the page. The raw body is kept in lastResponse and passed to
 * some holders when they bind. ScrollTracker writes firstVisible, lastVisible and totalItems back
 * into this adapter.
 */
package com.home.mohit.quotes.universalRecycler;

import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.feed.ui2.AdViewHolder;
import app.feed.ui2.ButtonViewHolder;
import app.feed.ui2.CategoryViewHolder;
import app.feed.ui2.FeedViewHolder;
import app.feed.ui2.FontViewHolder;
import app.feed.ui2.ImageViewHolder;
import app.feed.ui2.ProductViewHolder;
import app.feed.ui2.PromoViewHolder;
import app.feed.ui2.QuoteViewHolder;
import app.feed.ui2.SectionViewHolder;
import app.feed.ui2.ShareViewHolder;

import app.network.HttpClient;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.EmptyAsyncTask;
import com.home.mohit.quotes.utilities.ResultCallback;
import com.home.mohit.quotes.videoSection.viewholder.VideoViewHolder;
import com.gardanex.quotes.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UniversalAdapter extends RecyclerView.Adapter {
    /**
     * Maps "ty" strings to view-type ids. The same ids drive onCreateViewHolder and
     * onBindViewHolder; for example "qv" gives 8, which gets a QuoteViewHolder.
     */
    private static final Map<String, Integer> typeIds = new Hashtable<String, Integer>();

    static {
        typeIds.put("cl", 0);
        typeIds.put("yy", 1);
        typeIds.put("cat", 2);
        typeIds.put("comment", 3);
        typeIds.put("ad", 4);
        typeIds.put("cw", 5);
        typeIds.put("font", 6);
        typeIds.put("start", 7);
        typeIds.put("qv", 8);
        typeIds.put("pv", 9);
        typeIds.put("product", 10);
        typeIds.put("rv", 11);
        typeIds.put("button", 12);
        typeIds.put("myq", 13);
        typeIds.put("feed", 14);
    }

    UniversalRecyclerView recyclerView;
    /**
     * The list is package-visible because ScrollTracker checks its size.
     */
    ArrayList<JSONObject> items = new ArrayList<JSONObject>();
    /**
     * Set by loadItems. It gets resultSuccess with each non-empty page, or resultFailure with
     * null.
     */
    ResultCallback listener;
    private PageLoader pageLoader;
    /**
     * Written by the PageLoader constructor, so it holds the URL of the most recent fetch that was
     * created.
     */
    String url;
    private String nextUrl;
    private boolean loadingMore = false;
    /**
     * This listener and createWallListener are passed to holders only when a holder is created, so
     * holders that already exist keep the earlier value.
     */
    private ResultCallback fontListener;
    private ResultCallback createWallListener;

    protected class PageLoader extends EmptyAsyncTask {
        boolean loadMore = false;
        private final String pageUrl;
        String body;

        /**
         * Writes the outer url as well as its own copy. A later loader changes url but not this
         * loader's pageUrl.
         */
        PageLoader(String url, boolean loadMore) {
            UniversalAdapter.this.url = url;
            pageUrl = url;
            this.loadMore = loadMore;
        }

        @Override
        protected Void doInBackground(String... params) {
            // Runs on a background thread. body may be null or empty, and onPostExecute handles
            // both.
            body = HttpClient.get(pageUrl);
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Stored before parsing, so even a failed or unparsable body replaces what holders
            // receive at their next bind.
            lastResponse = body;
            // A null, empty or non-JSON body, or a data entry that is not an object, adds no items
            // and reaches the listener as resultFailure with null items.
            if (!TextUtils.isEmpty(body)) {
                JSONObject result = null;
                try {
                    result = new JSONObject(body);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (null == result) {
                    reportNoItems();
                    return;
                }
                try {
                    // Drop the trailing progress item left by a load-more request
                    if (loadingMore && items.size() > 0) {
                        if ("prgs".equals(items.get(items.size() - 1).optString("ty"))) {
                            items.remove(items.size() - 1);
                            // After the removal, items.size() equals the old index of the progress
                            // item, which is the position to notify.
                            notifyItemRemoved(items.size());
                            loadingMore = false;
                        } else {
                            loadingMore = false;
                        }
                    }
                    // Example: {"data":[{"ty":"qv"},{"ty":"cat"}],"next":"u2"} stores "u2" in
                    // nextUrl and hands two objects to the listener. addItems then drops "cat" and
                    // inserts one row.
                    JSONArray arr = result.optJSONArray("data");
                    if (null != arr && arr.length() > 0) {
                        nextUrl = result.optString("next");
                        List<JSONObject> nitems = new ArrayList<JSONObject>();
                        for (int i = 0; i < arr.length(); i += 1) {
                            // An element that is not an object throws here. No item from the page
                            // is added, and the catch reports failure.
                            nitems.add(arr.getJSONObject(i));
                        }
                        // The listener gets the same list object that addItems later filters in
                        // place, so a list it keeps will lose the dropped types.
                        if (UniversalAdapter.this.listener != null)
                            UniversalAdapter.this.listener.onResult(AppUtils.resultSuccess, nitems);
                        addItems(nitems);
                    } else {
                        // An empty page only counts as a failure when the list is also empty.
                        // Preset items from loadItems suppress the report.
                        if (items != null && items.size() == 0) {
                            reportNoItems();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    reportNoItems();
                }
            } else {
                reportNoItems();
            }
        }

        /**
         * Gives the listener a failure result with null items, and only when a listener is set.
         */
        private void reportNoItems() {
            if (UniversalAdapter.this.listener != null)
                UniversalAdapter.this.listener.onResult(AppUtils.resultFailure, null);
        }
    }

    public UniversalAdapter(UniversalRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The recycler view must already have its layout manager, because ScrollTracker reads it
        // in its constructor.
        recyclerView.addOnScrollListener(new ScrollTracker(this, recyclerView));
    }

    /**
     * Written only by ScrollTracker on downward scrolls.
     */
    int firstVisible, lastVisible, totalItems;

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with AppUtils.getContext() and not with the parent's context.
        LayoutInflater inflater = LayoutInflater.from(AppUtils.getContext());
        RecyclerView.ViewHolder holder = null;
        // Only the types kept by addItems reach this switch, so each case matches a type that can
        // be in items. Case 1 is "yy" and shows video.
        switch (viewType) {
            case 1: {
                View view = inflater.inflate(R.layout.video_unit1, viewGroup, false);
                holder = new VideoViewHolder(view);
                break;
            }
            case 4: {
                View view = inflater.inflate(R.layout.unit_adview, viewGroup, false);
                holder = new AdViewHolder(view);
                break;
            }
            case 5: {
                View view = inflater.inflate(R.layout.create_wall_item, viewGroup, false);
                holder = new ImageViewHolder(view, createWallListener);
                break;
            }
            case 6: {
                View view = inflater.inflate(R.layout.font_unit, viewGroup, false);
                holder = new FontViewHolder(view, fontListener);
                break;
            }
            case 7: {
                View view = inflater.inflate(R.layout.start_unit, viewGroup, false);
                holder = new CategoryViewHolder(view);
                break;
            }
            case 8: {
                View view = inflater.inflate(R.layout.unit_quote, viewGroup, false);
                holder = new QuoteViewHolder(view);
                break;
            }
            case 9: {
                View view = inflater.inflate(R.layout.unit_promo, viewGroup, false);
                holder = new PromoViewHolder(view);
                break;
            }
            case 10: {
                View view = inflater.inflate(R.layout.unit_product, viewGroup, false);
                holder = new ProductViewHolder(view);
                break;
            }
            case 11: {
                View view = inflater.inflate(R.layout.unit_recyclerview, viewGroup, false);
                holder = new SectionViewHolder(view);
                break;
            }
            case 12: {
                View view = inflater.inflate(R.layout.unit_button, viewGroup, false);
                holder = new ButtonViewHolder(view);
                break;
            }
            case 13: {
                View view = inflater.inflate(R.layout.unit_created_quote, viewGroup, false);
                holder = new ShareViewHolder(view);
                break;
            }
            case 14: {
                View view = inflater.inflate(R.layout.feed_item, viewGroup, false);
                holder = new FeedViewHolder(view);
                break;
            }
        }
        return holder;
    }

    /**
     * Returns -1 for null or unmapped types. addItems drops items on -1 and on the types that no
     * holder shows.
     */
    public static int getTypeId(String ty) {
        if (ty == null) return -1;
        if (typeIds.containsKey(ty)) {
            return typeIds.get(ty);
        } else {
            return -1;
        }
    }

    public void setFontListener(ResultCallback fontListener) {
        this.fontListener = fontListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Filters the caller's list in place, then appends what remains and notifies the inserted
     * range.
     */
    public void addItems(List<JSONObject> jsonObjects) {
        if (null == jsonObjects) return;
        // Drop items whose type has no view holder: unmapped ones and cl, cat, comment (0, 2, 3)
        for (int i = 0; i < jsonObjects.size(); i++) {
            int typeId = getTypeId(jsonObjects.get(i).optString("ty"));
            if(typeId == -1 || typeId == 0 || typeId == 2 || typeId == 3) {
                // The decrement makes the loop check the element that shifted into index i.
                // Example: [cat, qv] removes cat, i goes to -1 and then back to 0, and qv is kept.
                jsonObjects.remove(i);
                i--;
            }
        }

        int sz;
        synchronized (items) {
            // sz is the first new position, because the new items are appended after the current
            // last index.
            sz = items.size();
        }
        items.addAll(jsonObjects);
        // When every item is filtered out, the range notification is sent with a count of 0.
        if (1 == jsonObjects.size()) {
            notifyItemInserted(sz);
        } else {
            notifyItemRangeInserted(sz, jsonObjects.size());
        }
    }

    public void loadItems(String url, final List<JSONObject> jsonObjectList, ResultCallback yoyoListener, ResultCallback productListener) {
        // Clears the list before the presets are added, and sets the listener before any fetch
        // starts, so page results go to the new listener.
        items.clear();
        notifyDataSetChanged();
        listener = yoyoListener;
        addItems(jsonObjectList);
        // An earlier fetch still in flight is cancelled, so its page never reaches the new list.
        if (pageLoader != null) pageLoader.cancel(true);
        // A null or empty url shows only the preset items. A fetch always starts with loadMore
        // false.
        if (!TextUtils.isEmpty(url)) {
            pageLoader = new PageLoader(url, false);
            // Uses the thread pool instead of AsyncTask's default serial executor.
            pageLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * The raw body of the latest finished fetch, or null before any fetch finishes. Video, quote
     * and feed holders get it when they bind.
     */
    private String lastResponse;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        JSONObject json = items.get(i);
        // The casts rely on onCreateViewHolder having built the holder class for the same
        // view-type id.
        switch (vh.getItemViewType()) {
            case 1: {
                ((VideoViewHolder) vh).bind(json, lastResponse);
                break;
            }
            case 4: {
                ((AdViewHolder) vh).bind(json);
                break;
            }
            case 5: {
                ((ImageViewHolder) vh).bind(json);
                break;
            }
            case 6: {
                ((FontViewHolder) vh).bind(json, i);
                break;
            }
            case 7: {
                ((CategoryViewHolder) vh).bind(json, i);
                break;
            }
            case 8: {
                ((QuoteViewHolder) vh).bind(json, i, lastResponse);
                break;
            }
            case 9: {
                ((PromoViewHolder) vh).bind(json, i);
                break;
            }
            case 10: {
                ((ProductViewHolder) vh).bind(json, i);
                break;
            }
            case 11: {
                ((SectionViewHolder) vh).bind(json, i);
                break;
            }
            case 12: {
                ((ButtonViewHolder) vh).bind(json, i);
                break;
            }
            case 13: {
                ((ShareViewHolder) vh).bind(json, i);
                break;
            }
            case 14: {
                ((FeedViewHolder) vh).bindFeed(json, i, lastResponse);
                break;
            }
        }
    }

    public void setCreateWallListener(ResultCallback createWallListener) {
        this.createWallListener = createWallListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A missing "ty" becomes "" and maps to -1. addItems keeps such items out of the list.
        return getTypeId(items.get(position).optString("ty", ""));
    }

    @Override
    public long getItemId(int position) {
        // The id follows the position, so inserting or removing items shifts the ids of later
        // rows.
        return position;
    }

}
