/*
 * Starts the screen for one of the six start-category tiles, chosen by the position captured at
 * bind time. Positions follow the order of SectionViewHolder.loadStartItems: Quotes, Quote of the
 * day, Hindi Status, Favorites, New, Affirmations.
 */
package app.feed.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.home.mohit.quotes.activity.AppState;
import com.home.mohit.quotes.activity.Affirmations;
import com.home.mohit.quotes.activity.NewQuotes;
import com.home.mohit.quotes.quoteOfTheDay.QuoteOfTheDay;
import com.home.mohit.quotes.utilities.AppUtils;

class CategoryClickListener implements View.OnClickListener {
    final CategoryViewHolder viewHolder;
    final int position;

    CategoryClickListener(CategoryViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        // Positions 0, 2 and 4 all open NewQuotes and differ only in the "status" extra ("quotes",
        // "shayri", "new"). Position 1 also records AppState.lastPosition = 1.
        switch (position) {
            case 0:
                intent = new Intent(AppUtils.appContext, NewQuotes.class);
                bundle.putString("status", "quotes");
                intent.putExtras(bundle);
                break;
            case 1:
                intent = new Intent(AppUtils.appContext, QuoteOfTheDay.class);
                AppState.lastPosition = 1;
                break;
            case 2:
                intent = new Intent(AppUtils.appContext, NewQuotes.class);
                bundle.putString("status", "shayri");
                intent.putExtras(bundle);
                break;
            case 3:
                // Favorites are opened by AppUtils directly, which leaves intent null.
                AppUtils.openFavorites();
                break;
            case 4:
                intent = new Intent(AppUtils.appContext, NewQuotes.class);
                bundle.putString("status", "new");
                intent.putExtras(bundle);
                break;
            case 5:
                intent = new Intent(AppUtils.appContext, Affirmations.class);
                break;
            default:
                break;
        }
        // Position 3 and any position outside 0 to 5 start nothing here.
        if (intent != null) {
            AppUtils.appContext.startActivity(intent);
        }
    }
}
