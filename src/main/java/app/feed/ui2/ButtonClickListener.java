/*
 * Runs the action for a tapped feed button, picking it from the holder's tag and reading the url,
 * name or mail address from the JSON item it was bound with.
 */
package app.feed.ui2;

import android.view.View;

import com.home.mohit.quotes.utilities.AppUtils;

import org.json.JSONObject;

/**
 * Button ClickListener
 */
class ButtonClickListener implements View.OnClickListener {

    final ButtonViewHolder holder;
    final JSONObject item;

    ButtonClickListener(ButtonViewHolder holder, JSONObject item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Tags are matched by substring in this order, so the first match wins and a tag matching
        // none does nothing.
        if (holder.tag.contains("custom")) {
            AppUtils.showWebFragment(item.optString("url"), item.optString("name"));
        } else if (holder.tag.contains("contact")) {
            if (item.has("mail")) {
                AppUtils.emailTo(item.optString("mail"));
            }
            // The feedback email is sent whether or not the item has a mail field.
            AppUtils.sendFeedbackEmail();
        } else if (holder.tag.contains("create")) {
            AppUtils.openCreateQuote();
        }
    }
}
