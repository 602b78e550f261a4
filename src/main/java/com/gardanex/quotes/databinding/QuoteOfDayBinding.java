/*
 * Binds the quote-of-the-day layout with an eight-slot array from mapBindings: the tagged root at
 * 0 and seven id-mapped views at 1 to 7. Several fields differ in name from their view ids, so the
 * slot-to-field casts in the private constructor are the place to check when the layout changes.
 * As in the other bindings, only a dirty flag is kept, set by markDirty and cleared by
 * executeBindings.
 */
package com.gardanex.quotes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.gardanex.quotes.R;

public class QuoteOfDayBinding extends QuoteOfDayBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 makes the binding pending from construction until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public QuoteOfDayBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the tagged root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

    private QuoteOfDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 4 adView2 becomes adView, 6 copy_button copyButton, 0 the root
        // rootContainer, 2 quoteDayText, 5 share shareButton, 3 suggestedBy, 1 textView3
        // quoteText, and 7 view divider.
        super(bindingComponent, root, 0, (AdView) bindings[4], (TextView) bindings[6], (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[7]);
        // rootContainer was set by the super call, so its marker tag can be cleared here before
        // setRootTag runs.
        this.rootContainer.setTag(null);
        setRootTag(root);
        markDirty();
    }

    static {
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.quote_day_text, 2);
        sViewsWithIds.put(R.id.suggested_by, 3);
        sViewsWithIds.put(R.id.adView2, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.copy_button, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
}
