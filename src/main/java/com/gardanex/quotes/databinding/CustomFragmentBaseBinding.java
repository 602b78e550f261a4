/*
 * Holds the four views of the custom fragment layout as public final fields, so callers reach them
 * without findViewById; the subclass supplies them from its mapped binding array.
 */
package com.gardanex.quotes.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;

public abstract class CustomFragmentBaseBinding extends ViewDataBinding {
    public final UniversalRecyclerView recyclerView;
    public final TextView customTitle;
    public final Toolbar toolbar;
    public final RelativeLayout container;

    /**
     * Argument order matters: the subclass passes the recycler view, title, toolbar and container
     * in this order, each cast from a fixed array slot.
     */
    protected CustomFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, UniversalRecyclerView universalRecyclerView, TextView textView, Toolbar toolbar, RelativeLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = universalRecyclerView;
        this.customTitle = textView;
        this.toolbar = toolbar;
        this.container = containerLayout;
    }

}
