/*
 * Holds the quote-of-the-day screen's banner ad, copy and share labels, quote texts, suggester
 * label, divider and root layout as public final fields. The concrete binding assigns them all
 * once from its mapped view array; rootContainer lives here rather than in the subclass, so the
 * subclass reaches it after calling super.
 */
package com.gardanex.quotes.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public abstract class QuoteOfDayBaseBinding extends ViewDataBinding {
    public final AdView adView;
    public final TextView copyButton;
    public final RelativeLayout rootContainer;
    public final TextView quoteDayText;
    public final TextView shareButton;
    public final TextView suggestedBy;
    public final TextView quoteText;
    public final View divider;

    /**
     * Eight view arguments in a fixed order that the subclass's slot casts must match.
     */
    protected QuoteOfDayBaseBinding(Object bindingComponent, View root, int localFieldCount, AdView bannerAdView, TextView copyTextView, RelativeLayout relativeLayout, TextView quoteDayTextView, TextView shareTextView, TextView suggestedByTextView, TextView quoteTextView, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.adView = bannerAdView;
        this.copyButton = copyTextView;
        this.rootContainer = relativeLayout;
        this.quoteDayText = quoteDayTextView;
        this.shareButton = shareTextView;
        this.suggestedBy = suggestedByTextView;
        this.quoteText = quoteTextView;
        this.divider = dividerView;
    }
}
