/*
 * Builds list and grid cells in three layouts chosen by mode: mode 1 shows coloured category
 * titles, the mode equal to GridSettings.gridMode shows the icon-and-title main menu, and mode 2
 * shows quote cards. The constructor picks the data once from mode, type and the static category,
 * storing titles in a static array that all instances share. getCount and getView then branch on
 * mode in the same order. Each bound view gets fresh click, copy, share and double-tap listeners
 * that carry its position. animateTransition is the adapter's pop animation for a pair of views
 * and ends by handing both to HideViewsAnimatorListener.
 */
package com.home.mohit.quotes.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.FavoritesManager;
import com.home.mohit.quotes.utilities.GridSettings;
import com.home.mohit.quotes.utilities.HindiQuotes;
import com.home.mohit.quotes.utilities.QuoteBank;
import com.gardanex.quotes.R;

import java.util.Set;

/**
 * This class is responsible for managing individual list items in the main app screen.
 * It populates each item's details such as icon, name and colors.
 * Also handles click events of sub list items
 */

public class QuoteListAdapter extends BaseAdapter {

    /**
     * Shared by every animateTransition run: decelerate for the grow and fade steps, accelerate
     * for the final shrink.
     */
    private static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Paired by index with menuIcons, nine entries each; grid cells read both arrays at the same
     * position while getCount uses menuIcons.length, so the two must stay the same length.
     */
    public static String[] menuTitles = new String[]{"Quotes & Status", "Quote of the day", "Hindi Status/Shayari",
            "Videos Hub", "New Status", "Favourites", "Affirmations", "Rate Us", "Share App"};
    static int[] menuIcons = new int[]{R.drawable.first_quote, R.drawable.green_daily, R.drawable.shayri,
            R.drawable.video, R.drawable.new_quotes, R.drawable.heart, R.drawable.afff, R.drawable.star, R.drawable.share};
    /**
     * Static, so constructing a mode 1 adapter replaces the titles seen by every existing mode 1
     * adapter.
     */
    public static String[] titles;
    /**
     * mode picks the layout in getCount and getView; type picks the data source in the
     * constructor.
     */
    int mode, type;
    public String text = null;
    Context context;
    String[] items;
    /**
     * Updated in quote mode to the last position bound, which is the most recently rendered card,
     * not necessarily the one on screen.
     */
    int currentPosition = -1;
    /**
     * Static selector that the caller must set before constructing a mode 2 adapter; it indexes
     * categoryItems for type 50 and picks a switch case for types 13 and 0.
     */
    public static int category;
    /**
     * Ten row colours, read through AppUtils.appContext when each adapter is created, so that
     * context must already be set; mode 1 rows cycle through them by position modulo ten.
     */
    int[] colors = new int[]{
            AppUtils.appContext.getResources().getColor(R.color.blue),
            AppUtils.appContext.getResources().getColor(R.color.purple),
            AppUtils.appContext.getResources().getColor(R.color.green),
            AppUtils.appContext.getResources().getColor(R.color.orange),
            AppUtils.appContext.getResources().getColor(R.color.red),
            AppUtils.appContext.getResources().getColor(R.color.darkblue),
            AppUtils.appContext.getResources().getColor(R.color.darkpurple),
            AppUtils.appContext.getResources().getColor(R.color.darkgreen),
            AppUtils.appContext.getResources().getColor(R.color.darkorange),
            AppUtils.appContext.getResources().getColor(R.color.darkred)
    };

    QuoteListAdapter(Context context, int mode, int type, int position) {

        this.context = context;
        this.mode = mode;
        this.type = type;
        // Mode 1 fills the shared titles array; types 2 and 13 use fixed Hindi name lists, and any
        // other type uses a resource array.
        if (mode == 1) {

            if (type == 2) {
                titles = HindiQuotes.statusCategoryNames;
            } else if (type == 13) {
                titles = HindiQuotes.shayariCategoryNames;
            } else {
                Resources res = context.getResources();
                // The resource title list depends on isLimitedTime, and so does the type 0 quote
                // list below, so the two lists line up as long as both are built on the same side
                // of the cutoff.
                if (isLimitedTime()) { //During holi time
                    titles = res.getStringArray(R.array.titles1);
                } else { //When holi time has ended
                    titles = res.getStringArray(R.array.titles);
                }
            }
        } else if (mode == 2) {
            // Mode 2 fills items; for a type other than 50, 13 or 0 nothing here assigns it.
            if (type == 50) {
                // category is used directly as the row index, so it must lie within categoryItems.
                items = HindiQuotes.categoryItems[category];
            } else if (type == 13) {
                Resources res = context.getResources();
                // Any category without its own case falls back to QuoteBank.shayariVerses.
                switch (category) {
                    case 0:
                        items = HindiQuotes.attitudeStatus;
                        break;
                    case 1:
                        items = HindiQuotes.loveStatus;
                        break;
                    case 2:
                        items = QuoteBank.shayariVerses;
                        break;
                    case 3:
                        items = HindiQuotes.sadStatus;
                        break;
                    case 4:
                        items = HindiQuotes.dostiStatus;
                        break;
                    case 5:
                        items = res.getStringArray(R.array.English_romantic_shayari);
                        break;
                    case 6:
                        items = res.getStringArray(R.array.English_love_shayari);
                        break;
                    case 7:
                        items = res.getStringArray(R.array.English_funny_shayari);
                        break;
                    case 8:
                        items = res.getStringArray(R.array.English_miss_you_shayari);
                        break;
                    case 9:
                        items = res.getStringArray(R.array.English_propose_shayari);
                        break;
                    case 10:
                        items = res.getStringArray(R.array.English_Friend_shayari);
                        break;
                    case 11:
                        items = res.getStringArray(R.array.English_Funny_Attitude_shayari);
                        break;
                    case 12:
                        items = res.getStringArray(R.array.English_sad_shayari);
                        break;
                    case 13:
                        items = res.getStringArray(R.array.English_birthday_shayari);
                        break;
                    default:
                        items = QuoteBank.shayariVerses;
                }
            } else if (type == 0) {
                Resources res = context.getResources();
                if (isLimitedTime()) { //During holi time
                    // Category 0 is the extra limited-time list, so every later index is shifted
                    // by one compared with the list after the cutoff; for example, category 2
                    // gives love here but motivational afterwards.
                    switch (category) {
                        case 0:
                            items = res.getStringArray(R.array.holi);
                            break;
                        case 1:
                            items = res.getStringArray(R.array.funny);
                            break;
                        case 2:
                            items = res.getStringArray(R.array.love);
                            break;
                        case 3:
                            items = res.getStringArray(R.array.motivational);
                            break;
                        case 4:
                            items = QuoteBank.humorQuotes;
                            break;
                        case 5:
                            items = res.getStringArray(R.array.attitude);
                            break;
                        case 6:
                            items = res.getStringArray(R.array.exam);
                            break;
                        case 7:
                            items = res.getStringArray(R.array.sad);
                            break;
                        case 8:
                            items = res.getStringArray(R.array.angry);
                            break;
                        case 9:
                            items = res.getStringArray(R.array.heartbroken);
                            break;
                        case 10:
                            items = res.getStringArray(R.array.trust);
                            break;
                        case 11:
                            items = QuoteBank.goodMorningMessages;
                            break;
                        case 12:
                            items = QuoteBank.hindiProverbs;
                            break;
                        case 13:
                            items = QuoteBank.shayariVerses;
                            break;
                        case 14:
                            items = QuoteBank.pickupLines;
                            break;
                        // Favourites: the saved set is shown only when the "fav_quote" key exists
                        // in FavoritesManager's preferences; otherwise a placeholder label array
                        // is shown instead.
                        case 16:
                            Set<String> quotes = FavoritesManager.getFavorites();
                            if (FavoritesManager.getPrefs().contains("fav_quote")) {
                                // The array follows the set's iteration order, which need not
                                // match the order in which quotes were saved.
                                items = quotes.toArray(new String[quotes.size()]);
                            } else {
                                items = QuoteBank.addFavouriteLabel;
                            }
                            break;
                        // Unlisted categories, here 15 and anything above 16, fall back to the
                        // love list.
                        default:
                            items = res.getStringArray(R.array.love);
                    }
                } else { //When holi time has ended
                    // Same mapping without the limited-time list; categories 12 and 15 have no
                    // case and fall to the love default.
                    switch (category) {
                        case 0:
                            items = res.getStringArray(R.array.funny);
                            break;
                        case 1:
                            items = res.getStringArray(R.array.love);
                            break;
                        case 2:
                            items = res.getStringArray(R.array.motivational);
                            break;
                        case 3:
                            items = QuoteBank.humorQuotes;
                            break;
                        case 4:
                            items = res.getStringArray(R.array.attitude);
                            break;
                        case 5:
                            items = res.getStringArray(R.array.exam);
                            break;
                        case 6:
                            items = res.getStringArray(R.array.sad);
                            break;
                        case 7:
                            items = res.getStringArray(R.array.angry);
                            break;
                        case 8:
                            items = res.getStringArray(R.array.heartbroken);
                            break;
                        case 9:
                            items = res.getStringArray(R.array.trust);
                            break;
                        case 10:
                            items = QuoteBank.goodMorningMessages;
                            break;
                        case 11:
                            items = QuoteBank.hindiProverbs;
                            break;
                        case 13:
                            items = QuoteBank.shayariVerses;
                            break;
                        case 14:
                            items = QuoteBank.pickupLines;
                            break;
                        case 16:
                            Set<String> quotes = FavoritesManager.getFavorites();
                            if (FavoritesManager.getPrefs().contains("fav_quote")) {
                                items = quotes.toArray(new String[quotes.size()]);
                            } else {
                                items = QuoteBank.addFavouriteLabel;
                            }
                            break;
                        // Default for unlisted categories, including 12 and 15, and for anything
                        // out of range.
                        default:
                            items = res.getStringArray(R.array.love);

                    }
                }

            }
        }
    }

    /**
     * True while the device clock is before a fixed cutoff instant in epoch milliseconds; it is
     * checked on every call, so changing the clock changes which lists are built.
     */
    public static boolean isLimitedTime() {
        return System.currentTimeMillis() < 1489429800000L;
    }

    @Override
    public int getCount() {
        int size;
        // The order of these checks matters: mode 1 is tested before GridSettings.gridMode, so if
        // the two are equal the list layout wins. Any unknown mode gives an empty list.
        if (mode == 1) size = titles.length;
        else if (mode == GridSettings.gridMode) size = menuIcons.length;
        else if (mode == 2) size = items.length;
        else size = 0;
        // Mode 2 returns items.length, so items must have been assigned by the constructor for the
        // given type.
        return size;
    }

    /**
     * Returns no object; callers read titles or items at the position themselves.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The first two layouts reuse convertView and only rebind text, images and listeners. Quote
     * cards ignore convertView and are inflated fresh on every call, so no listener or gesture
     * detector from another position can remain on a card.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates through the application context, not the context passed to the constructor.
        LayoutInflater inflater = (LayoutInflater) AppUtils.appContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        if (mode == 1) {
            if (convertView == null)
                convertView = inflater.inflate(R.layout.mylist, parent, false);
            TextView text = (TextView) convertView.findViewById(R.id.textView);
            text.setText(titles[position]);
            // Example: position 12 gets colors[2], the green entry.
            text.setBackgroundColor(colors[position % colors.length]);
            // A new listener is attached on every bind, so a recycled row opens the position it
            // now shows.
            convertView.setOnClickListener(new OpenQuotesListener(this, position));

        } else if (mode == GridSettings.gridMode) {

            if (convertView == null)
                convertView = inflater.inflate(R.layout.start_unit, parent, false);
            TextView text = (TextView) convertView.findViewById(R.id.row1_tt);
            ImageView image = (ImageView) convertView.findViewById(R.id.detail_image);
            // Position is below menuIcons.length because getCount returns that length in this
            // mode.
            image.setImageResource(menuIcons[position]);
            text.setText(menuTitles[position]);
            // Only the icon reacts to taps, not the whole cell.
            image.setOnClickListener(new MenuItemClickListener(this, position));

        } else {
            currentPosition = position;
            convertView = inflater.inflate(R.layout.unit_quote, parent, false);
            TextView text = (TextView) convertView.findViewById(R.id.quoteView);
            final ImageView image = (ImageView) convertView.findViewById(R.id.heart);
            ImageView copy_icon = (ImageView) convertView.findViewById(R.id.copy_quote);
            final View circleBg = convertView.findViewById(R.id.circleBg);
            // Resets the heart to its default drawable on each bind before any double-tap changes
            // it.
            image.setImageResource(R.drawable.ic_heart);
            copy_icon.setOnClickListener(new CopyTextClickListener(this, position));

            text.setText(items[position]);
            // Each card gets its own detector; SimpleTapListener returns true from onDown so that
            // the detector keeps following the gesture.
            GestureDetector gestureDetector = new GestureDetector(AppUtils.appContext, new SimpleTapListener());
            // Replaces the detector's double-tap listener with one bound to this position, the
            // heart image and the circle background.
            gestureDetector.setOnDoubleTapListener(new QuoteGestureListener(this, position, image, circleBg));
            // Touches on the quote text are handled by GestureTouchListener, which receives this
            // detector.
            text.setOnTouchListener(new GestureTouchListener(this, gestureDetector));

            // Tags the text view with the item's position.
            text.setTag(position);
            ImageView more = (ImageView) convertView.findViewById(R.id.button);

            // Share receives the quote text itself, captured at bind time.
            more.setOnClickListener(new app.feed.ui2.ShareClickListener(null, items[position]));
            text.setOnLongClickListener(new CopyTextLongClickListener(this, position));


            // Clicks on the card outside its child views go to NoOpClickListener.
            convertView.setOnClickListener(new NoOpClickListener(this));

        }
        return convertView;
    }

    /**
     * Gesture callbacks for the quote cards' detectors; onLongPress only defers to the default and
     * onDoubleTap reports the event as handled.
     */
    public static class SimpleTapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // don't return false here or else none of the other
            // gestures will work
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);

        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            return true;
        }

    }

    /**
     * Runs a 600 ms pop. view1 grows from 0.1 to full scale over 0 to 200 ms and fades from 1 to 0
     * over 150 to 350 ms. view2 grows over 0 to 300 ms, then shrinks to zero over 300 to 600 ms.
     * Note that view2 comes first in the parameter list.
     */
    final void animateTransition(final View view2, final View view1) {


        // Both views must be visible before animating; the end listener receives them, presumably
        // to hide them again.
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);

        // make the view visible and start the show animation


        view1.setScaleY(0.1f);
        // Sets the starting scale before start() so that neither view draws a frame at full size
        // first.
        view1.setScaleX(0.1f);
        // Restores full opacity, because a previous run left view1 faded out to alpha 0.
        view1.setAlpha(1f);
        view2.setScaleY(0.1f);
        view2.setScaleX(0.1f);

        AnimatorSet showAnimation = new AnimatorSet();

        ObjectAnimator show1 = ObjectAnimator.ofFloat(view1, "scaleY", 0.1f, 1f);
        show1.setDuration(200);
        show1.setInterpolator(decelerateInterpolator);
        ObjectAnimator show2 = ObjectAnimator.ofFloat(view1, "scaleX", 0.1f, 1f);
        show2.setDuration(200);
        show2.setInterpolator(decelerateInterpolator);

        ObjectAnimator disappear1 = ObjectAnimator.ofFloat(view1, "alpha", 1f, 0f);
        disappear1.setDuration(200);
        // The 150 ms delay lets the fade overlap the last 50 ms of the 200 ms grow.
        disappear1.setStartDelay(150);
        disappear1.setInterpolator(decelerateInterpolator);

        ObjectAnimator show3 = ObjectAnimator.ofFloat(view2, "scaleY", 0.1f, 1f);
        show3.setDuration(300);
        show3.setInterpolator(decelerateInterpolator);
        ObjectAnimator show4 = ObjectAnimator.ofFloat(view2, "scaleX", 0.1f, 1f);
        show4.setDuration(300);
        show4.setInterpolator(decelerateInterpolator);

        // The shrink animators go from 1 to 0 and are scheduled after show3, so they never overlap
        // the grow.
        ObjectAnimator hide3 = ObjectAnimator.ofFloat(view2, "scaleY", 1f, 0f);
        hide3.setDuration(300);
        hide3.setInterpolator(accelerateInterpolator);
        ObjectAnimator hide4 = ObjectAnimator.ofFloat(view2, "scaleX", 1f, 0f);
        hide4.setDuration(300);
        hide4.setInterpolator(accelerateInterpolator);


        // These five start together at time zero; the fade's own delay is what offsets it.
        showAnimation.playTogether(show1, show2, disappear1, show3, show4);
        // hide3 and hide4 start when show3 ends at 300 ms.
        showAnimation.play(hide3).with(hide4).after(show3);

        // Called when the whole set ends, at 600 ms after the shrink.
        showAnimation.addListener(new HideViewsAnimatorListener(this, view1, view2));


        showAnimation.start();
    }



}
