package com.home.mohit.quotes.universalRecycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * On downward scrolls, copies the visible range and the item count into the adapter's fields.
 */
class ScrollTracker extends RecyclerView.OnScrollListener {
    final UniversalAdapter adapter;
    LinearLayoutManager layoutManager;
    final UniversalRecyclerView recyclerView;

    ScrollTracker(UniversalAdapter adapter1, UniversalRecyclerView recyclerView1) {
        adapter = adapter1;
        recyclerView = recyclerView1;
        // Cast requires a LinearLayoutManager. It is captured once, so a layout manager set later
        // is not seen.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dyTapIndex, int dyTapIndex1) {
        // Only a positive vertical delta with a non-empty list updates the positions.
        if (dyTapIndex1 > 0 && adapter.items.size() > 0) {
            adapter.firstVisible = layoutManager.findFirstVisibleItemPosition();
            adapter.lastVisible = layoutManager.findLastVisibleItemPosition();
            adapter.totalItems = layoutManager.getItemCount();
            int firstVisible = adapter.firstVisible;
            int totalItems = adapter.totalItems;
            int lastVisible = adapter.lastVisible;
        }
    }
}
