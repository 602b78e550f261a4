/*
 * Binds one feed row layout. mapBindings fills five slots, with the FrameLayout root at 0 and four
 * id-mapped views at 1 to 4. The private constructor hands slots 1 to 4 to the base class, keeps
 * the root itself, clears the root's marker tag and schedules a first rebind. A single dirty flag,
 * guarded by the instance lock, is all the binding state.
 */
package com.gardanex.quotes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardanex.quotes.R;

public class FeedItemBinding extends FeedItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    /**
     * The tagged root from slot 0, kept privately only so its tag can be cleared.
     */
    private final FrameLayout rootContainer;

    public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the tagged root plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flag under the lock; hasPendingBindings reports false from then
            // until markDirty runs again.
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

    private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is item_img_feed, 3 share, 2 share_view and 4 time_ago, passed in the base
        // constructor's order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4]);
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind, so a first binding pass is scheduled.
        markDirty();
    }

    static {
        sViewsWithIds.put(R.id.item_img_feed, 1);
        sViewsWithIds.put(R.id.share_view, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.time_ago, 4);
    }
}
