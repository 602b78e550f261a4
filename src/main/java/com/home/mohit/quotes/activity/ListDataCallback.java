/*
 * Callback given to the recycler's data load in QuoteListFragment; whatever the result key,
 * success or not, it stops the swipe-to-refresh spinner.
 */
package com.home.mohit.quotes.activity;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ResultCallback;

class ListDataCallback implements ResultCallback {

    final QuoteListFragment fragment;

    ListDataCallback(QuoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int resultKey, Object extra) {

        if (resultKey == AppUtils.resultSuccess) {
            fragment.swipeRefresh.setRefreshing(false);
        } else {
            fragment.swipeRefresh.setRefreshing(false);
        }
    }
}
