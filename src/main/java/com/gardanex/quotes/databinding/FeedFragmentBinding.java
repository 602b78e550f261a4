/*
 * Binds the feed fragment layout with a six-slot view array from mapBindings. Slot 0, the tagged
 * RelativeLayout root, is kept privately as rootContainer, and the other five go to the base
 * class. With no variables to bind, only a dirty flag is tracked: markDirty sets it to 1,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.gardanex.quotes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;
import com.home.mohit.quotes.view.CustomNativeAdView;
import com.gardanex.quotes.R;

public class FeedFragmentBinding extends FeedFragmentBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    /**
     * The root view from slot 0; it is not exposed, since callers already get it through getRoot.
     */
    private final RelativeLayout rootContainer;

    public FeedFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the tagged root at 0 plus the five id-mapped views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private FeedFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 bottom_native_ads, 1 loader, 2 retry, 4 start_rv, 3
        // swipe_refresh_layout, in the order the base constructor expects.
        super(bindingComponent, root, 0, (CustomNativeAdView) bindings[5], (ProgressBar) bindings[1], (Button) bindings[2], (UniversalRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        this.rootContainer = (RelativeLayout) bindings[0];
        // Drops the layout marker tag once mapping has consumed it.
        this.rootContainer.setTag(null);
        setRootTag(root);
        markDirty();
    }

    static {
        // Static initializers run at class load, before any constructor, so this table is filled
        // before mapBindings reads it even though it comes after the constructors in the source.
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.retry, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.start_rv, 4);
        sViewsWithIds.put(R.id.bottom_native_ads, 5);
    }
}
