/*
 * Opens a tapped product's url through AppUtils.openBrowser with the product name when the
 * holder's webview flag is set, and through AppUtils.openUrl otherwise.
 */
package app.feed.ui2;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

import org.json.JSONObject;

/**
 * CLick listener
 */
class ProductClickListener implements View.OnClickListener {

    final ProductViewHolder holder;
    final JSONObject item;

    ProductClickListener(ProductViewHolder holder, JSONObject item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        if (holder.webview) {
            AppUtils.openBrowser(item.optString("url"), item.optString("name"));
        } else {
            AppUtils.openUrl(item.optString("url"));
        }

    }
}
