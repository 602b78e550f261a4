/*
 * Exposes the feed fragment's ad view, progress loader, retry button, recycler view and
 * swipe-to-refresh layout as public final fields. The concrete binding fills them once from its
 * mapped views, and callers use them directly to show loading, retry and list states.
 */
package com.gardanex.quotes.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;
import com.home.mohit.quotes.view.CustomNativeAdView;

public abstract class FeedFragmentBaseBinding extends ViewDataBinding {
    public final CustomNativeAdView bottomNativeAds;
    public final ProgressBar loader;
    public final Button retry;
    public final UniversalRecyclerView startRv;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The subclass casts each argument from a fixed slot of its binding array, so reordering these
     * parameters means changing those casts too.
     */
    protected FeedFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, CustomNativeAdView customNativeAdView, ProgressBar progressBar, Button button, UniversalRecyclerView universalRecyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNativeAds = customNativeAdView;
        this.loader = progressBar;
        this.retry = button;
        this.startRv = universalRecyclerView;
        this.swipeRefreshLayout = refreshLayout;
    }
}
