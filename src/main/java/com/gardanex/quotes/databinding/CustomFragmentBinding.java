/*
 * Binds the custom fragment layout. The public constructor has mapBindings walk the root view into
 * a four-slot array, and the private constructor casts each slot into the base class fields. The
 * layout has no variables, so the binding tracks one dirty flag: markDirty sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.gardanex.quotes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;
import com.gardanex.quotes.R;

public class CustomFragmentBinding extends CustomFragmentBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 3 filled by mapBindings; slot 0 is the tagged root, found by its
     * tag rather than by an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so a new binding counts as pending; only executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar_actionbar, 1);
        sViewsWithIds.put(R.id.custom_title, 2);
        sViewsWithIds.put(R.id.cf_list, 3);
    }

    public CustomFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private CustomFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds: 3 is cf_list, 2 custom_title, 1 toolbar_actionbar and
        // 0 the tagged root container.
        super(bindingComponent, root, 0, (UniversalRecyclerView) bindings[3], (TextView) bindings[2], (Toolbar) bindings[1], (RelativeLayout) bindings[0]);
        // Clears the layout marker tag once mapping is done, before setRootTag attaches this
        // binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        // The lock keeps this write from interleaving with executeBindings reading and clearing
        // the flag; requestRebind then schedules that pass.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
