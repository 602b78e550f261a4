/*
 * Runs the action for a tapped promo banner, picking it by substring of the holder's tag. The
 * matching action is rating an app by app_id, an in-app video, the shop, a product url, a web
 * page, an email or quote creation. Each action takes its fields from the bound JSON item.
 */
package app.feed.ui2;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

import org.json.JSONObject;

/**
 * CLick listener
 */
class PromoClickListener implements View.OnClickListener {

    final PromoViewHolder holder;
    final JSONObject item;

    PromoClickListener(PromoViewHolder holder, JSONObject item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The first match wins, so a tag such as "product_custom" opens the product url; a tag
        // that matches none does nothing.
        if (holder.tag.contains("store")) {
            String packageName = item.optString("app_id");
            AppUtils.rateApp(packageName, holder.message);
        } else if (holder.tag.contains("videoinapp")) {
            // load is passed as null when absent, not as an empty string.
            AppUtils.openCustomYoutube(item.optString("video_id"), item.optString("video_name"), item.optString("promo_url"), item.optString("load", null));
        } else if (holder.tag.contains("shop")) {
            AppUtils.openShop();
        } else if (holder.tag.contains("product")) {
            if (holder.webview) {
                AppUtils.openBrowser(item.optString("url"), item.optString("name"));
            } else {
                AppUtils.openUrl(item.optString("url"));
            }
        } else if (holder.tag.contains("custom")) {
            AppUtils.showWebFragment(item.optString("url"), item.optString("name"));
        } else if (holder.tag.contains("contact")) {
            if (item.has("mail")) {
                AppUtils.emailTo(item.optString("mail"));
            }
        } else if (holder.tag.contains("create")) {
            AppUtils.openCreateQuote();
        }
    }
}
