/*
 * Click handler for the menu rows of QuoteListAdapter: the index fixed at construction picks an
 * action that either builds an Intent for a screen or calls an AppUtils helper directly. Cases
 * that set an Intent share one launch at the end. Index 3 and any index outside 0 to 8 fall to
 * default and do nothing.
 */
package com.home.mohit.quotes.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.home.mohit.quotes.quoteOfTheDay.QuoteOfTheDay;
import com.home.mohit.quotes.utilities.AppUtils;

class MenuItemClickListener implements View.OnClickListener {
    final QuoteListAdapter owner;
    final int menuIndex;

    MenuItemClickListener(QuoteListAdapter owner, int menuIndex) {
        this.owner = owner;
        this.menuIndex = menuIndex;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // One Bundle is made up front but attached only in cases 2 and 4, where it carries the
        // status extra, "shayri" or "new", to NewQuotes.
        Bundle pack = new Bundle();
        switch (menuIndex) {
            default:
                break;

            case 0:
                intent = new Intent(AppUtils.appContext, TabActivity.class);
                break;

            case 1:
                intent = new Intent(AppUtils.appContext, QuoteOfTheDay.class);
                AppState.lastPosition = 1;
                break;

            case 2:
                intent = new Intent(AppUtils.appContext, NewQuotes.class);
                pack.putString("status", "shayri");
                intent.putExtras(pack);
                break;

            case 4:
                intent = new Intent(AppUtils.appContext, NewQuotes.class);
                pack.putString("status", "new");
                intent.putExtras(pack);
                break;

            case 5:
                AppUtils.openFavorites();
                break;

            case 6:
                intent = new Intent(AppUtils.appContext, Affirmations.class);
                break;

            case 7:
                // A market: link is built only when the Play Store package is present; otherwise a
                // toast is shown and intent stays null, so nothing is launched.
                if (AppUtils.isPackageInstalled("com.android.vending")) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.example.quotes"));
                } else {
                    AppUtils.showToast("Play Store is Not installed.");
                }
                break;

            case 8:
                AppUtils.shareOnWhatsApp();
                break;
        }

        if (intent != null) {
            AppUtils.appContext.startActivity(intent);
        }
    }
}
