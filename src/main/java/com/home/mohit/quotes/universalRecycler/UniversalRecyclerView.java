/*
 * A RecyclerView that builds its own vertical LinearLayoutManager and UniversalAdapter. All of its
 * loading methods lead to UniversalAdapter.loadItems, which replaces the current list. loadUrl,
 * setItemsForSection, setItemsWithListener and setItems fill in a null listener, no preset items
 * or an empty url. The constructors create the adapter only outside layout-editor preview, so in
 * preview the adapter stays null.
 */
package com.home.mohit.quotes.universalRecycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ResultCallback;

import java.util.List;

import org.json.JSONObject;

public class UniversalRecyclerView extends RecyclerView {

    private UniversalAdapter adapter;

    public void clear() {
        adapter.clearItems();
    }

    /**
     * Clears the list and fetches url with no preset items and no listener.
     */
    public void loadUrl(String url) {
        setItemsForSection(url, null);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public UniversalRecyclerView(Context context) {
        super(context);
        if (!isInEditMode()) {
            init(context);
        }
    }

    public UniversalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context);
        }
    }

    /**
     * The layout manager must be set before the adapter is built, because the adapter's
     * ScrollTracker reads it. It is created from AppUtils.getContext() and not from the context
     * argument.
     */
    private void init(Context context) {
        LayoutManager layoutManager = new LinearLayoutManager(AppUtils.getContext(), LinearLayoutManager.VERTICAL, false);
        this.setLayoutManager(layoutManager);
        adapter = new UniversalAdapter(this);
        this.setAdapter(adapter);
    }

    public void setItemsWithListener(final String url, List<JSONObject> jsonObjectList, ResultCallback listener) {
        setItemsWithListeners(url, jsonObjectList, listener, null);
    }

    /**
     * promoClickListener becomes loadItems' productListener argument.
     */
    public void setItemsWithListeners(final String url, List<JSONObject> jsonObjectList, ResultCallback listener, ResultCallback promoClickListener) {
        adapter.loadItems(url, jsonObjectList, listener, promoClickListener);
    }

    public void setItemsForSection(final String url, List<JSONObject> jsonObjectList) {
        setItemsWithListener(url, jsonObjectList, null);
    }


    /**
     * The empty url means no fetch starts, so only the given items are shown, after the adapter
     * drops types it cannot show.
     */
    public void setItems(List<JSONObject> jsonObjectList) {
        setItemsWithListener("", jsonObjectList, null);
    }

    public UniversalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            init(context);
        }
    }
}
