/*
 * Colors a menu item's icon with a color resource, resolved through the given context, and leaves
 * items without an icon untouched.
 */
package com.home.mohit.quotes.activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

public class MenuIconTinter {
    public static void tintMenuIcon(Context context, MenuItem menuItem, int color) {
        Drawable icon = menuItem.getIcon();

        if (icon != null) {
            // mutate() gives this drawable its own state, so the color filter does not spread to
            // other uses of the same icon.
            icon.mutate();
            icon.setColorFilter(android.support.v4.content.ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP);
        }
    }
}
