/*
 * Records the adapter's visible window and item count as the list scrolls. The layout manager is
 * read once in the constructor, so the view must already have its LinearLayoutManager;
 * UniversalRecyclerView.init sets it before building the adapter.
 */
package com.home.mohit.quotes.universalRecycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ScrollTracker extends RecyclerView.OnScrollListener {
    final UniversalAdapter adapter;
    LinearLayoutManager layoutManager;
    final UniversalRecyclerView recyclerView;

    ScrollTracker(UniversalAdapter adapter, UniversalRecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls on a non-empty list update the values, so upward scrolls leave the
        // last recorded numbers in place.
        if (dy > 0 && adapter.items.size() > 0) {
            adapter.firstVisible = layoutManager.findFirstVisibleItemPosition();
            adapter.lastVisible = layoutManager.findLastVisibleItemPosition();
            adapter.totalItems = layoutManager.getItemCount();
        }
    }
}
