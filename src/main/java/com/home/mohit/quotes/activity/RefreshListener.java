/*
 * Swipe-to-refresh handler for QuoteListFragment: each pull hides the fragment's progress bar,
 * reloads the recycler with the fragment's current items and the same result callback, then turns
 * the refresh spinner off.
 */
package com.home.mohit.quotes.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.Constants;
import com.home.mohit.quotes.utilities.NetworkUtils;
import com.home.mohit.quotes.utilities.ResultCallback;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final QuoteListFragment fragment;
    final UniversalRecyclerView recycler;
    final ResultCallback callback;

    RefreshListener(QuoteListFragment fragment, UniversalRecyclerView recycler, ResultCallback callback) {
        this.fragment = fragment;
        this.recycler = recycler;
        this.callback = callback;
    }

    @Override
    public void onRefresh() {
        fragment.progressBar.setVisibility(View.GONE);

        recycler.setItemsWithListener(Constants.bottomApiUrl, fragment.items, callback);

        if (!NetworkUtils.isOnline(AppUtils.appContext)) {
            fragment.swipeRefresh.setRefreshing(false);
        }

        // The spinner is cleared whether or not the device is online, right after the reload is
        // started.
        fragment.swipeRefresh.setRefreshing(false);
    }
}
