/*
 * Drives the quote editor end to end under Robolectric. A start screen is built with the feed
 * turned off, its Quotes tab's Create Quote button is tapped, and the intent that tap records
 * builds the editor. Helpers send real touch events through the root view and then idle the main
 * looper, so listeners and posted work run before each assert. One test edits text, font, colour,
 * size, alignment, position and background, saves the image and follows every share button. The
 * other checks the My Quotes tabs before and after a failed save, a shared quote and a made image.
 */
package com.home.mohit.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gardanex.quotes.R;
import com.home.mohit.quotes.activity.TabActivity;
import com.home.mohit.quotes.activity.TabStartActivity;
import com.home.mohit.quotes.createQuote.CreateQuoteFeature;
import com.home.mohit.quotes.utilities.Constants;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * The Robolectric runner simulates activities, dialogs, the main looper and external storage on
 * the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateQuoteTest {

    /** FileProvider keeps each authority's roots from the first test; each test has new storage. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // sCache is FileProvider's private static map of authorities to path roots, and the map is
        // static, so it outlives a single test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so it must be made accessible before it can be read.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The start screen with the feed off and the Quotes tab's list from the given URL. */
    private static TabStartActivity startScreen(String bottomUrl) {
        // setup() runs create, start and resume in one call, so every value the screen reads while
        // starting must be set before buildActivity.
        TestServer.setFeedConfig("{\"feedEnabled\":false}");
        Constants.bottomApiUrl = bottomUrl;
        Constants.quotesUrl = "";
        return Robolectric.buildActivity(TabStartActivity.class).setup().get();
    }

    /** Taps the Quotes tab's Create Quote button and builds the editor it starts. */
    private static CreateQuoteFeature openEditor(TabStartActivity start) {
        ((RecyclerView) start.findViewById(R.id.video_list_view)).scrollToPosition(1);
        // scrollToPosition only requests a layout; idling lets the RecyclerView lay out the second
        // row, so its Create Quote button is in the view tree when find searches for it.
        ShadowLooper.idleMainLooper();
        tap(find(start.getWindow().getDecorView(), "Create Quote"));
        // getNextStartedActivity removes the intent the tap recorded, and building the editor from
        // it hands over whatever extras the start screen set.
        Intent next = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(CreateQuoteFeature.class, next).setup().get();
    }

    /**
     * Sends one MotionEvent to the root view at the view's centre in window coordinates, shifted
     * by dx and dy, so normal hit testing picks the target. Example: a view at window (100, 200)
     * sized 80×40 with dx -20 gets x = 100 + 40 - 20 = 120 and y = 200 + 20 = 220.
     */
    private static void touch(View view, int action, float dx, float dy) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // The down time and meta state are 0; the event time is the current uptime.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
                xy[0] + view.getWidth() / 2f + dx, xy[1] + view.getHeight() / 2f + dy, 0));
    }

    /**
     * A DOWN and an UP at the same point form a click; the idle runs work the click posted before
     * the caller asserts.
     */
    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        touch(view, MotionEvent.ACTION_UP, 0, 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that checks the view before its children, in index order, and returns the
     * first TextView (buttons included) whose text equals the given text exactly, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the latest text dialog and confirms it. */
    private static void type(String text) {
        // Relies on the dialog opened by the preceding tap being the latest one, and fills its
        // add_video_url field before confirming with next_button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_video_url)).setText(text);
        tap(dialog.findViewById(R.id.next_button));
    }

    /** The file or content Uri that the started share (inside its chooser) carries. */
    private static String sharedUri(Activity activity) {
        // Each call removes one started intent from the queue, so every share must be read in
        // order. The outer intent is a chooser that wraps the real one in EXTRA_INTENT.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = inner.getData() != null ? inner.getData() : inner.getParcelableExtra(Intent.EXTRA_STREAM);
        // Action and Uri are joined by a space, so callers can check the suffix for a file name or
        // the prefix for the action; a share with neither data nor EXTRA_STREAM ends in "null".
        return inner.getAction() + " " + uri;
    }

    @Test
    public void editorMakesFinalImageThatIsSavedAndShared() throws Exception {
        try (TestServer server = new TestServer()) {
            // The editor gets a valid but empty wallpaper list from the local server.
            server.bodies.put("/wallpaper", "{\"wallpaper\":[]}");
            Constants.wallpaperUrl = server.url("/wallpaper");
            CreateQuoteFeature editor = openEditor(startScreen(""));
            TextView quote = editor.quoteText;

            tap(editor.findViewById(R.id.text_insert));
            type("Be brave.");
            assertEquals("Be brave.", quote.getText().toString());

            Typeface before = quote.getTypeface();
            tap(editor.findViewById(R.id.font_change));
            // The font is picked by its label in the latest dialog; the test checks only that the
            // typeface changed.
            tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "HUGS"));
            assertNotEquals(before, quote.getTypeface());

            tap(editor.findViewById(R.id.color_change));
            View swatch = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            tap(((ViewGroup) swatch).getChildAt(3));
            assertEquals(0xFFF44336, quote.getCurrentTextColor());
            assertEquals(0xFFF44336, editor.copyrightName.getCurrentTextColor());

            ((SeekBar) editor.findViewById(R.id.seek_size)).setProgress(30);
            // Progress is applied as sp, so the size in pixels is progress × scaledDensity.
            // Example: 30 × 1.5 = 45 px, checked within 0.1.
            assertEquals(30 * editor.getResources().getDisplayMetrics().scaledDensity, quote.getTextSize(), 0.1);
            tap(editor.findViewById(R.id.left_align));
            // The mask drops the vertical gravity bits, so only the horizontal alignment is
            // compared.
            assertEquals(Gravity.LEFT, quote.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            tap(editor.findViewById(R.id.right_align));
            assertEquals(Gravity.RIGHT, quote.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

            // A DOWN followed by a MOVE 20 px to the left drags the quote, and its X must drop by
            // 20 within 1 px; no UP is sent.
            float x = quote.getX();
            touch(quote, MotionEvent.ACTION_DOWN, 0, 0);
            touch(quote, MotionEvent.ACTION_MOVE, -20, 0);
            assertEquals(x - 20, quote.getX(), 1);

            // The background tiles show once the tile list has loaded.
            RecyclerView tiles = editor.findViewById(R.id.list_create);
            // Tiles 1 and 3 are tapped below, so at least four children must be laid out first.
            TestServer.waitFor(() -> tiles.getChildCount() > 3);
            ImageView image = editor.findViewById(R.id.image_final_image);
            // Tile 3 loads an image into the final image view, and the test waits for its
            // drawable. Tile 1 opens a solid-colour dialog whose eighth swatch becomes the view's
            // background.
            tap(tiles.getChildAt(3));
            TestServer.waitFor(() -> image.getDrawable() != null);
            tap(tiles.getChildAt(1));
            View solid = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            tap(((ViewGroup) solid).getChildAt(7));
            assertEquals(0xFF2196F3, ((ColorDrawable) image.getBackground()).getColor());

            tap(editor.findViewById(R.id.copyright));
            type("Asha");
            assertEquals("Asha", editor.copyrightName.getText().toString());
            // scale_image switches the image to FIT_CENTER; remove_background clears the drawable
            // and leaves the colour background.
            tap(editor.findViewById(R.id.scale_image));
            assertEquals(ImageView.ScaleType.FIT_CENTER, image.getScaleType());
            tap(editor.findViewById(R.id.remove_background));
            assertNull(image.getDrawable());

            // done_photo writes the final image; idling runs posted work before Latest_Status is
            // listed, and exactly one file proves a single save.
            tap(editor.findViewById(R.id.done_photo));
            ShadowLooper.idleMainLooper();
            File[] saved = new File(Environment.getExternalStorageDirectory(), "Latest_Status").listFiles();
            assertEquals(1, saved.length);
            try (FileInputStream in = new FileInputStream(saved[0])) {
                // The first two bytes must be the JPEG start-of-image marker, so the saved image
                // is JPEG-encoded.
                assertEquals(0xFF, in.read());
                assertEquals(0xD8, in.read());
            }
            View shareScreen = editor.findViewById(R.id.whatsapp_share).getRootView();
            // Discards the permission request the final screen starts, so the next read returns
            // the first share.
            shadowOf(editor).getNextStartedActivity(); // the final screen's storage permission request

            tap(find(shareScreen, "WhatsApp"));
            assertTrue(sharedUri(editor).endsWith(saved[0].getName()));
            tap(find(shareScreen, "Instagram"));
            // Instagram first shows a dialog; confirming it puts a caption containing the hashtag
            // on the clipboard and then shares the saved file.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.next_button));
            assertTrue(((ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE))
                    .getPrimaryClip().getItemAt(0).getText().toString().contains("#quoteoftheday"));
            assertTrue(sharedUri(editor).endsWith(saved[0].getName()));
            tap(find(shareScreen, "Facebook"));
            // Facebook shares a separate facebook_share.jpg, not the saved file.
            assertTrue(sharedUri(editor).endsWith("facebook_share.jpg"));
            tap(find(shareScreen, "Share"));
            assertTrue(sharedUri(editor).endsWith(saved[0].getName()));
            tap(find(shareScreen, "Set as WhatsApp DP"));
            // This option starts ACTION_ATTACH_DATA, so the prefix is checked instead of the file
            // name.
            assertTrue(sharedUri(editor).startsWith(Intent.ACTION_ATTACH_DATA));

            // The copyright name is remembered by the next editor.
            CreateQuoteFeature again = openEditor(startScreen(""));
            assertEquals("Asha", again.copyrightName.getText().toString());
        }
    }

    /**
     * Clicks the action_quote menu item, builds TabActivity from the recorded intent and idles, so
     * both tabs show their lists or empty messages before the caller searches.
     */
    private static Activity openMyQuotes(TabStartActivity start) {
        shadowOf(start).clickMenuItem(R.id.action_quote);
        Intent next = shadowOf(start).getNextStartedActivity();
        Activity myQuotes = Robolectric.buildActivity(TabActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return myQuotes;
    }

    @Test
    public void myQuotesTabsShowEmptyMessagesThenCreatedAndSharedQuotes() throws Exception {
        // The first asserts need both tabs empty, so the static map in Realm's private store field
        // is cleared to drop records from an earlier test.
        Field store = Realm.class.getDeclaredField("store");
        store.setAccessible(true);
        ((Map<?, ?>) store.get(null)).clear();
        try (TestServer server = new TestServer()) {
            // The Quotes tab's list holds a single "qv" item.
            server.bodies.put("/bottom", "{\"data\":[{\"ty\":\"qv\",\"quote\":\"Be brave.\"}]}");
            // No body is registered for /none.
            Constants.wallpaperUrl = server.url("/none");
            TabStartActivity start = startScreen(server.url("/bottom"));
            View empty = openMyQuotes(start).getWindow().getDecorView();
            assertNotNull(find(empty, "You haven't created any Quote."));
            assertNotNull(find(empty, "You haven't shared any Quote."));

            // An image that can't be written (a file stands where its folder goes) is not
            // reported as saved, nor listed.
            File folder = new File(Environment.getExternalStorageDirectory(), "Latest_Status");
            // A plain file now sits at the Latest_Status path, so the folder can't be created
            // there. It is deleted afterwards so the later save can succeed.
            assertTrue(folder.createNewFile());
            tap(openEditor(start).findViewById(R.id.done_photo));
            // Only this success toast text is ruled out; any other toast or none passes.
            assertNotEquals("Image Saved in Gallery or Latest_Status Folder ", ShadowToast.getTextOfLatestToast());
            assertNotNull(find(openMyQuotes(start).getWindow().getDecorView(), "You haven't created any Quote."));
            assertTrue(folder.delete());

            // Share a quote from the Quotes tab's list, and make an image in the editor.
            TestServer.waitFor(() -> find(start.getWindow().getDecorView(), "Be brave.") != null);
            // The share button is looked up inside the quote text's parent, which is the row that
            // holds both.
            tap(((View) find(start.getWindow().getDecorView(), "Be brave.").getParent()).findViewById(R.id.button));
            tap(openEditor(start).findViewById(R.id.done_photo));

            Activity myQuotes = openMyQuotes(start);
            View tabs = myQuotes.getWindow().getDecorView();
            tabs.findViewById(R.id.share_quotes).performClick();
            // Clicking share_quotes starts a share through myQuotes whose Uri ends in .jpg.
            assertTrue(sharedUri(myQuotes).endsWith(".jpg"));
            assertNull(find(tabs, "You haven't created any Quote."));
            assertNull(find(tabs, "You haven't shared any Quote."));
            // The date is formatted with the default locale, so the check expects the created
            // entry to show today's date in this pattern.
            assertNotNull(find(tabs, new SimpleDateFormat("dd-MMM-yyyy").format(new Date())));
            assertNotNull(find(tabs, "Be brave."));
        }
    }
}
