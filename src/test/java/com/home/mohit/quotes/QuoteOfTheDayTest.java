/*
 * Opens the quote-of-the-day screen the way a push tag does and checks what it shows for a served
 * quote, a missing one and no network. open turns the feed off, clears the Quotes list URL and
 * sets the quote URL before building the start screen with the tag extra. It then builds
 * QuoteOfTheDay from the intent the start screen started. The first test reads results through
 * binding fields and checks that three actions copy the quote; the second checks the error text
 * and the hidden buttons, online and offline.
 */
package com.home.mohit.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardanex.quotes.R;
import com.home.mohit.quotes.activity.TabStartActivity;
import com.home.mohit.quotes.quoteOfTheDay.QuoteOfTheDay;
import com.home.mohit.quotes.utilities.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuoteOfTheDayTest {

    /** Opens the screen as a push tag does: the start screen routes "quoteOfTheday" to it. */
    private static QuoteOfTheDay open(String url) {
        TestServer.setFeedConfig("{\"feedEnabled\":false}");
        Constants.bottomApiUrl = "";
        // The start screen and the quote screen start inside setup(), so every URL must be set
        // before either is built.
        Constants.quoteOfDayUrl = url;
        TabStartActivity start = Robolectric.buildActivity(TabStartActivity.class,
                new Intent().putExtra("tag", "quoteOfTheday")).setup().get();
        // The start screen must have started QuoteOfTheDay during its own setup for this intent to
        // exist.
        Intent next = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(QuoteOfTheDay.class, next).setup().get();
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Same depth-first exact text match as the other tests use, but it returns whether a match
     * exists.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void loadedQuoteIsShownAndCopied() throws Exception {
        try (TestServer server = new TestServer()) {
            server.bodies.put("/qotd", "{\"quote_of_day\":\"Stay kind.\",\"suggested_by\":\"Asha\"}");
            QuoteOfTheDay screen = open(server.url("/qotd"));
            // The share button turning visible marks the end of the load, so the quote text and
            // author can be checked after it.
            TestServer.waitFor(() -> screen.binding.shareButton.getVisibility() == View.VISIBLE);
            assertEquals("Stay kind.", screen.binding.quoteDayText.getText().toString());
            assertEquals("Asha", screen.binding.suggestedBy.getText().toString());
            assertEquals(View.VISIBLE, screen.binding.copyButton.getVisibility());
            // Copy, suggest and a long press on the quote each put it on the clipboard.
            for (View view : new View[]{screen.findViewById(R.id.share),
                    screen.findViewById(R.id.copy_button), screen.binding.quoteDayText}) {
                // The clipboard is emptied before each action, so the assert proves that this
                // action copied the quote.
                clipboard().setPrimaryClip(ClipData.newPlainText("", ""));
                // The quote text copies on a long press; the two buttons copy on a click.
                if (view == screen.binding.quoteDayText) view.performLongClick();
                else view.performClick();
                assertEquals("Stay kind.", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
            }
        }
    }

    @Test
    public void failedLoadShowsErrorAndOfflineShowsConnectionText() throws Exception {
        // The expected error comes from resources, so it matches the text the screen loads.
        String error = RuntimeEnvironment.getApplication().getString(R.string.error_quote_day);
        try (TestServer server = new TestServer()) {
            // No body is registered for /missing.
            QuoteOfTheDay screen = open(server.url("/missing"));
            TestServer.waitFor(() -> shows(screen.getWindow().getDecorView(), error));
            assertEquals(View.GONE, screen.binding.shareButton.getVisibility());
            assertEquals(View.GONE, screen.binding.copyButton.getVisibility());

            // After this call the connectivity manager reports no active network for the rest of
            // the test. The offline screen shows the same error, and its quote text must also
            // contain the connection hint.
            shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            QuoteOfTheDay offline = open(server.url("/missing"));
            TestServer.waitFor(() -> shows(offline.getWindow().getDecorView(), error));
            assertTrue(offline.binding.quoteDayText.getText().toString().contains("check your internet"));
            assertEquals(View.GONE, offline.binding.copyButton.getVisibility());
        }
    }
}
