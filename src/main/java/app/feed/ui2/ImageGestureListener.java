/*
 * Handles taps on a quote card through a GestureDetector: a confirmed single tap opens the
 * Affirmations screen over the holder's quote list, and a double tap animates the heart and
 * toggles the quote's favorite.
 */
package app.feed.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.home.mohit.quotes.activity.Affirmations;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.FavoritesManager;
import com.gardanex.quotes.R;

/**
 * GestureLister
 */

class ImageGestureListener implements GestureDetector.OnDoubleTapListener {

    final QuoteViewHolder holder;
    final int position;
    final String id;

    ImageGestureListener(QuoteViewHolder holder, int position, String id) {
        this.holder = holder;
        this.position = position;
        this.id = id;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // With no quote list there is nothing to open, so the tap is ignored.
        if (!holder.hasQuoteList) return false;
        Intent affirm = new Intent(AppUtils.appContext, Affirmations.class);
        Bundle b = new Bundle();
        // Passes the holder's whole quote array and this quote's place in it so the opened screen
        // can start there.
        b.putStringArray("array", holder.quotes);
        // indexOf gives -1 when id is not in the array.
        b.putInt("pos", java.util.Arrays.asList(holder.quotes).indexOf(id));
        affirm.putExtras(b);
        AppUtils.appContext.startActivity(affirm);
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        holder.animateHeart(holder.heartIcon, holder.circleBg);
        // The heart animates on every double tap, but only a non-null id changes favorites; a
        // false result from toggleFavorite resets the icon to the white heart.
        if (id != null)
            if (!FavoritesManager.toggleFavorite(id))
                holder.heartIcon.setImageResource(R.drawable.ic_heart_white);
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
