/*
 * Robolectric tests that reach each screen the way a user would, through the start screen's tile
 * grid. tapTile builds the start screen, clicks a tile and returns the Intent it queued. open
 * checks that this Intent names the expected activity, then builds that activity and drains the
 * main looper. Each test compares titles and rows with string-array resources or the HindiQuotes
 * and QuoteBank arrays, or sends synthetic MotionEvents timed against SystemClock.
 * FavoritesManager holds the favourites, so taps on rows and pager buttons are checked by reading
 * its set back.
 */
package com.home.mohit.quotes.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardanex.quotes.R;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.Constants;
import com.home.mohit.quotes.utilities.FavoritesManager;
import com.home.mohit.quotes.utilities.HindiQuotes;
import com.home.mohit.quotes.utilities.QuoteBank;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Driven from the Quotes tab's tiles: category lists, a category's quotes, the favourites list
 * and the affirmations pager.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteListsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Before
    public void offline() {
        // Offline the start screen opens on its Quotes tab and loads no feed; no bottom list URL.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Constants.bottomApiUrl is a static field, so this value holds for every screen the test
        // then builds.
        Constants.bottomApiUrl = "";
    }

    @Test
    public void tilesListCategoriesAndACategoryOpensItsQuotes() {
        // Tile positions, matched by index with the arrays below. Going by the titles expected,
        // tile 0 is the Quotes list, 4 the status list and 2 the shayari list.
        int[] tiles = {0, 4, 2};
        String[] screenTitles = {"Quotes", "New Quotes & Status", "Hindi Status & Shayri"};
        String[][] names = {res.getStringArray(R.array.titles), HindiQuotes.statusCategoryNames, HindiQuotes.shayariCategoryNames};
        // The first quote of the category in row 1 of each list. For example, row 1 of the Quotes
        // list opens the love category, so its first row must equal love[0].
        String[][] secondQuotes = {res.getStringArray(R.array.love), res.getStringArray(R.array.cat1), HindiQuotes.loveStatus};
        for (int i = 0; i < tiles.length; i++) {
            NewQuotes list = Robolectric.buildActivity(NewQuotes.class, tapTile(tiles[i])).setup().get();
            // Runs work posted during setup, so the ListView's rows exist before getChildAt reads
            // them.
            ShadowLooper.idleMainLooper();
            assertEquals(screenTitles[i], list.getSupportActionBar().getTitle());
            ListView rows = list.findViewById(R.id.listview);
            assertEquals(names[i].length, rows.getAdapter().getCount());
            assertEquals(names[i][1], ((TextView) rows.getChildAt(1)).getText().toString());

            rows.getChildAt(1).performClick();
            // The row click only queues an Intent on the shadow; open builds the Quotes screen
            // from it after checking its class.
            Quotes quotes = open(Quotes.class, shadowOf(list).getNextStartedActivity());
            assertEquals(names[i][1], quotes.getSupportActionBar().getTitle());
            assertEquals(secondQuotes[i][0], quoteText(quotes, 0).getText().toString());
        }
    }

    @Test
    public void quoteRowsCopyShareFavouriteAndOpenThePager() {
        // Row 1 of the Quotes list is the love category, which the love array below assumes.
        Quotes quotes = openCategory(1);
        String[] love = res.getStringArray(R.array.love);
        // The favourites hint shows once; dismissing it hides the heart hint.
        Dialog hint = ShadowDialog.getLatestDialog();
        // Holds only while the showcase for this screen is not yet recorded as shown in
        // SharedPreferences.
        assertTrue(hint.isShowing());
        hint.dismiss();
        // Dialog delivers its dismiss listener as a posted message, so the looper runs before the
        // heart hint's visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, quotes.findViewById(R.id.showcase_heart).getVisibility());

        ListView rows = quotes.findViewById(R.id.listview);
        rows.getChildAt(0).findViewById(R.id.copy_quote).performClick();
        assertEquals(love[0], clipboard());
        TextView second = quoteText(quotes, 1);
        touch(second, MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis());
        // Between down and up, the looper clock moves on one second, which makes this a long
        // press; that press is what copies row 1 without its copy button.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        touch(second, MotionEvent.ACTION_UP, SystemClock.uptimeMillis());
        assertEquals(love[1], clipboard());
        // R.id.button is the share button; sharedText unwraps the chooser Intent it starts.
        rows.getChildAt(0).findViewById(R.id.button).performClick();
        assertEquals(love[0], sharedText(shadowOf(quotes).getNextStartedActivity()));

        ImageView heart = rows.getChildAt(0).findViewById(R.id.heart);
        // Two short taps 100 ms apart toggle the favourite. The heart is checked through the
        // drawable resource it was created from.
        doubleTap(quoteText(quotes, 0));
        assertTrue(FavoritesManager.getFavorites().contains(love[0]));
        assertEquals(R.drawable.ic_heart, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // A second double tap removes the quote again and restores the white heart.
        doubleTap(quoteText(quotes, 0));
        assertFalse(FavoritesManager.getFavorites().contains(love[0]));
        assertEquals(R.drawable.ic_heart_white, shadowOf(heart.getDrawable()).getCreatedFromResId());

        long now = SystemClock.uptimeMillis();
        touch(quoteText(quotes, 2), MotionEvent.ACTION_DOWN, now);
        touch(quoteText(quotes, 2), MotionEvent.ACTION_UP, now + 50);
        // Running the looper on 400 ms lets the wait for a second tap lapse, so the tap counts as
        // single and starts the pager.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        Intent pager = shadowOf(quotes).getNextStartedActivity();
        assertEquals(Affirmations.class.getName(), pager.getComponent().getClassName());
        // pos carries the tapped row, 2 here, so the pager opens on that quote.
        assertEquals(2, pager.getIntExtra("pos", -1));

        // The menu: favourites, rate and feedback.
        shadowOf(quotes).clickMenuItem(R.id.action_favorite);
        // The favourites list is opened with tag 16, the category value the adapter test below
        // uses for favourites.
        assertEquals(16, shadowOf(quotes).getNextStartedActivity().getIntExtra("tag", 0));
        shadowOf(quotes).clickMenuItem(R.id.action_rateus);
        assertEquals("market://details?id=com.example.quotes", shadowOf(quotes).getNextStartedActivity().getDataString());
        shadowOf(quotes).clickMenuItem(R.id.action_feedback);
        // Feedback goes through a chooser and also raises a thank-you toast, which must be read
        // before any later toast replaces it.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(quotes).getNextStartedActivity().getAction());
        assertEquals("Thank You For Giving Us Your Valuable Time", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesTileListsTheFavourites() {
        Quotes empty = open(Quotes.class, tapTile(3));
        assertEquals("Favourites", empty.getSupportActionBar().getTitle());
        // With no favourites stored, the list shows the add-favourite label instead of being
        // empty.
        assertEquals(QuoteBank.addFavouriteLabel[0], quoteText(empty, 0).getText().toString());

        FavoritesManager.toggleFavorite("First favourite");
        FavoritesManager.toggleFavorite("Second favourite");
        // The favourites were added after the first screen was built, so a new screen is opened to
        // read them.
        Quotes favourites = open(Quotes.class, tapTile(3));
        ListView rows = favourites.findViewById(R.id.listview);
        assertEquals(2, rows.getAdapter().getCount());
        // Compared as sets, because the favourites are kept as a string set and the test does not
        // rely on their row order.
        assertEquals(new HashSet<>(Arrays.asList("First favourite", "Second favourite")),
                new HashSet<>(Arrays.asList(quoteText(favourites, 0).getText().toString(), quoteText(favourites, 1).getText().toString())));
    }

    @Test
    public void affirmationsPagerFollowsSwipesAndItsButtonsWork() {
        // Row 2 of the Quotes list opens the motivational category, whose array is read below.
        Quotes quotes = openCategory(2);
        long now = SystemClock.uptimeMillis();
        touch(quoteText(quotes, 0), MotionEvent.ACTION_DOWN, now);
        touch(quoteText(quotes, 0), MotionEvent.ACTION_UP, now + 50);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        Affirmations pager = open(Affirmations.class, shadowOf(quotes).getNextStartedActivity());
        String[] motivational = res.getStringArray(R.array.motivational);
        // The header counts pages from 1, so page 0 shows "1".
        assertEquals("1", pager.header.getText().toString());

        // Setting the page directly updates the header, and the copy, share and heart buttons then
        // act on that page's sentence, motivational[1].
        pager.viewPager.setCurrentItem(1);
        assertEquals("2", pager.header.getText().toString());
        pager.copyButton.performClick();
        assertEquals(motivational[1], clipboard());
        pager.shareButton.performClick();
        assertEquals(motivational[1], sharedText(shadowOf(pager).getNextStartedActivity()));
        pager.heartFav.performClick();
        assertTrue(FavoritesManager.getFavorites().contains(motivational[1]));
        assertEquals(R.drawable.ic_heart, shadowOf(pager.heartFav.getDrawable()).getCreatedFromResId());
        pager.heartFav.performClick();
        assertFalse(FavoritesManager.getFavorites().contains(motivational[1]));
        assertEquals(R.drawable.ic_heart_white, shadowOf(pager.heartFav.getDrawable()).getCreatedFromResId());

        pager.playButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After one second of looper time with play on, the pager has moved on one page, from 1 to
        // 2.
        assertEquals(2, pager.viewPager.getCurrentItem());
        assertEquals("3", pager.header.getText().toString());
        pager.playButton.performClick();
        // A second press stops playback and puts back the Play Quotes label.
        assertEquals("Play Quotes", pager.playButton.getText().toString());

        // The shared static player is cleared so the switch has to create one. ShadowMediaPlayer
        // rejects a data source it has no MediaInfo for, so the raw music resource is registered
        // first.
        AppUtils.mediaPlayer = null;
        // Sixty seconds long with no preparation delay, so the player is ready as soon as it is
        // prepared and can report isPlaying right after start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.music)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        pager.musicSwitch.setChecked(true);
        assertTrue(AppUtils.mediaPlayer.isPlaying());
        pager.musicSwitch.setChecked(false);
        assertFalse(AppUtils.mediaPlayer.isPlaying());
    }

    @Test
    public void affirmationsTileComesBackToTheLastPage() {
        Affirmations first = open(Affirmations.class, tapTile(5));
        assertArrayEquals(QuoteBank.affirmations, first.sentences);
        first.viewPager.setCurrentItem(3);
        // A new screen from a fresh tap opens on page 3, where the first one was left, so the last
        // page is remembered outside the activity.
        Affirmations again = open(Affirmations.class, tapTile(5));
        assertEquals(3, again.viewPager.getCurrentItem());
        assertEquals("4", again.header.getText().toString());
    }

    @Test
    public void toggleFavoriteAddsThenRemovesAndKeepsTheOthers() {
        // No activity is started in this test, so the context is set on AppUtils directly before
        // FavoritesManager is used.
        AppUtils.setContext(app);
        // toggleFavorite returns true when it adds and false when it removes; removing "a" leaves
        // "b" in place.
        assertTrue(FavoritesManager.toggleFavorite("a"));
        assertTrue(FavoritesManager.toggleFavorite("b"));
        assertFalse(FavoritesManager.toggleFavorite("a"));
        assertEquals(new HashSet<>(Arrays.asList("b")), FavoritesManager.getFavorites());
    }

    @Test
    public void everyListedCategoryHasQuotesAndFavouritesNeedTheKey() {
        AppUtils.setContext(app);
        // List types for the adapter, in the same order as names: 0 for the Quotes titles, 50 for
        // status and 13 for shayari.
        int[] types = {0, 50, 13};
        String[][] names = {res.getStringArray(R.array.titles), HindiQuotes.statusCategoryNames, HindiQuotes.shayariCategoryNames};
        for (int t = 0; t < types.length; t++) {
            for (int c = 0; c < names[t].length; c++) {
                // The adapter reads its category from this static field, not from its constructor,
                // so the field is set before each construction.
                QuoteListAdapter.category = c;
                // The category name is the assertion message, so a failure names the category that
                // came back empty.
                assertTrue(names[t][c], new QuoteListAdapter(app, 2, types[t], 0).items.length > 0);
            }
        }
        QuoteListAdapter.category = 16;
        // Category 16 is favourites. With no fav_quote key stored, items is the add-favourite
        // label.
        assertArrayEquals(QuoteBank.addFavouriteLabel, new QuoteListAdapter(app, 2, 0, 0).items);
        FavoritesManager.getPrefs().edit().putStringSet("fav_quote", new HashSet<String>()).commit();
        // A stored but empty fav_quote set gives zero items, while a missing key gives the label;
        // this is the key the test name refers to.
        assertEquals(0, new QuoteListAdapter(app, 2, 0, 0).items.length);
    }

    /** Starts the app's start screen and taps the Quotes tab's tile; returns what it started. */
    private static Intent tapTile(int position) {
        TabStartActivity start = Robolectric.buildActivity(TabStartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView tiles = start.findViewById(R.id.unit_rv);
        // findViewHolderForAdapterPosition gives null for a tile that has not been laid out, and
        // the click would then throw a NullPointerException.
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click only queues the Intent on the shadow; Robolectric does not start the next
        // activity itself.
        return shadowOf(start).getNextStartedActivity();
    }

    /** Quotes tile, then the category row. */
    private Quotes openCategory(int row) {
        NewQuotes list = Robolectric.buildActivity(NewQuotes.class, tapTile(0)).setup().get();
        ShadowLooper.idleMainLooper();
        ((ListView) list.findViewById(R.id.listview)).getChildAt(row).performClick();
        return open(Quotes.class, shadowOf(list).getNextStartedActivity());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Stops with both class names shown when the Intent targets another screen, before
        // anything is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static TextView quoteText(Activity screen, int row) {
        // getChildAt counts only the laid-out children, so a row that is off screen gives null.
        return ((ListView) screen.findViewById(R.id.listview)).getChildAt(row).findViewById(R.id.quoteView);
    }

    private static void touch(View view, int action, long time) {
        // Down time and event time are both the given time, at point (10,10) with no meta state;
        // callers choose the times to space their taps.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 10, 10, 0));
    }

    private static void doubleTap(View view) {
        long now = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, now);
        touch(view, MotionEvent.ACTION_UP, now + 20);
        touch(view, MotionEvent.ACTION_DOWN, now + 100);
        touch(view, MotionEvent.ACTION_UP, now + 120);
        // Ups 20 ms after each down and a second down 100 ms after the first make two short, close
        // taps; idling one second then runs whatever they posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private String clipboard() {
        // With nothing copied, getPrimaryClip gives null and this throws.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text of a share: WhatsApp is not installed, so it goes through a chooser. */
    private static String sharedText(Intent chooser) {
        // A null package shows the share was not sent to one named app.
        assertNull(chooser.getPackage());
        // The text sits in the Intent wrapped inside the chooser under EXTRA_INTENT.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
