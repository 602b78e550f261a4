/*
 * Gives a feed list row's image, share label, share container and time label as public final
 * fields, which the row's code uses directly instead of looking views up.
 */
package com.gardanex.quotes.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FeedItemBaseBinding extends ViewDataBinding {
    public final ImageView itemImage;
    public final TextView shareButton;
    public final LinearLayout shareView;
    public final TextView timeAgo;

    /**
     * The parameter order is image, share text, share layout, time text; the subclass's casts from
     * array slots depend on it.
     */
    protected FeedItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView shareTextView, LinearLayout layout, TextView timeAgoTextView) {
        super(bindingComponent, root, localFieldCount);
        this.itemImage = imageView;
        this.shareButton = shareTextView;
        this.shareView = layout;
        this.timeAgo = timeAgoTextView;
    }
}
