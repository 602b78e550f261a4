/*
 * Launches the app through SplashScreen under Robolectric and checks what TabStartActivity does
 * with the feed config, the back key, the toolbar menu, the rate prompt, the tag extras of a
 * launch intent and push messages. launch() builds the splash from an intent, idles two seconds so
 * it starts the next screen, then builds TabStartActivity from that intent, so extras arrive as
 * they would after a notification tap. setUp grants storage permissions and turns the feed on with
 * every URL aimed at the local TestServer; tearDown clears the config and closes the server. Most
 * checks read the last started intent through started().
 */
package com.home.mohit.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gardanex.quotes.R;
import com.google.firebase.messaging.RemoteMessage;
import com.home.mohit.quotes.activity.QuoteListFragment;
import com.home.mohit.quotes.activity.SplashScreen;
import com.home.mohit.quotes.activity.TabActivity;
import com.home.mohit.quotes.activity.TabStartActivity;
import com.home.mohit.quotes.quoteOfTheDay.QuoteOfTheDay;
import com.home.mohit.quotes.service.MyFirebaseMessagingService;
import com.home.mohit.quotes.utilities.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.feed.ui.CustomFragment;
import hotchemi.android.rate.AppRate;

/** The start screen: its tabs by the feed config, back to exit, menu, rate prompt, start tags and push messages. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Local server the feed config points at, made afresh for each test.
     */
    TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        feedConfig(true);
        // Constants keeps the bottom URL it first read, so it is pointed at the server directly.
        Constants.bottomApiUrl = server.url("/bottom");
    }

    @After
    public void tearDown() {
        TestServer.setFeedConfig("");
        server.close();
    }

    void feedConfig(boolean feedEnabled) {
        String url = server.url("/feed");
        // All three feed URLs point at /feed; only feedEnabled changes between the two configs.
        TestServer.setFeedConfig("{\"feedEnabled\":" + feedEnabled
                + ",\"feed_share_msg\":\"Get the app\",\"bottom_api_url\":\"" + url
                + "\",\"primaryFeedUrl\":\"" + url + "\",\"fallBackFeedUrl\":\"" + url + "\"}");
    }

    /** Opens the app from its launcher with the extras, as a notification tap does. */
    static TabStartActivity launch(Intent launch) {
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Two seconds of idle time let the splash's delayed start run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The intent the splash started carries the launch extras on to the start screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(TabStartActivity.class, next).setup().get();
    }

    static TabStartActivity launch(String tag, String message, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class);
        // A null message or title still puts its key, with a null value; the tests use this for
        // the branches where a value is absent.
        intent.putExtra("tag", tag).putExtra("message", message).putExtra("title", title);
        return launch(intent);
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // A package installed this way is seen as present, as the store is for market links.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void feedOffShowsQuoteListAloneAndOfflineOpensOnQuotes() {
        // With the feed off the pager has one page, the quote list, and the tab strip is hidden.
        feedConfig(false);
        TabStartActivity start = launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
        ViewPager pager = start.findViewById(R.id.container);
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(start.getSupportFragmentManager().getFragments().get(0) instanceof QuoteListFragment);
        assertEquals(View.GONE, start.findViewById(R.id.tabs).getVisibility());

        feedConfig(true);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the feed back on and no active network, the tabs show but the pager opens on page
        // 1.
        shadowOf(manager).setActiveNetworkInfo(null);
        start = launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
        assertEquals(View.VISIBLE, start.findViewById(R.id.tabs).getVisibility());
        assertEquals(1, ((ViewPager) start.findViewById(R.id.container)).getCurrentItem());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        TabStartActivity start = launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
        // The first back only shows a toast.
        start.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Two seconds pass, so the next back counts as a new first press and only the one after it
        // exits.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        start.onBackPressed();
        assertFalse(start.isFinishing());
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void menuItems() {
        TabStartActivity start = launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
        ShadowLooper.idleMainLooper();
        android.view.Menu menu = ((Toolbar) start.findViewById(R.id.toolbar)).getMenu();

        // Share starts a chooser whose text is the config's feed_share_msg.
        menu.performIdentifierAction(R.id.action_share, 0);
        Intent share = shadowOf(start).getNextStartedActivity();
        assertEquals("Get the app", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT));

        menu.performIdentifierAction(R.id.action_quote, 0);
        assertEquals(TabActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // Without the store, rate us starts nothing and only shows a toast; once the store is
        // installed it opens the app's market page.
        menu.performIdentifierAction(R.id.action_rateus, 0);
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals("Please Rate us on Play Store", ShadowToast.getTextOfLatestToast());
        install("com.android.vending");
        menu.performIdentifierAction(R.id.action_rateus, 0);
        assertEquals("market://details?id=com.example.quotes",
                shadowOf(start).getNextStartedActivity().getDataString());

        // Feedback wraps a mail intent in a chooser and fills the first recipient.
        menu.performIdentifierAction(R.id.action_feedback, 0);
        Intent feedback = shadowOf(start).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@quotes.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void ratePromptShowsWhenDue() throws Exception {
        java.lang.reflect.Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // The singleton is cleared by reflection so AppRate reads this test's preferences afresh.
        singleton.set(null, null); // AppRate keeps the first application it saw
        // An install date of 1 ms and six launches are set so the prompt is due at this launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_install_date", 1).putInt("android_rate_launch_times", 6).commit();
        install("com.android.vending");
        launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button dismisses the dialog.
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startTagsLeadWhereTheirBranchesSay() {
        // video opens the watch URL for its message; with no message nothing starts.
        assertEquals("https://www.youtube.com/watch?v=v1", started(launch("video", "v1", null)).getDataString());
        assertNull(shadowOf(launch("video", null, null)).getNextStartedActivity());
        // videoinapp without the app gives an intent with no package; with it the package is set
        // and the title extra is the given title or a fixed default.
        assertNull(started(launch("videoinapp", "v2", "Songs")).getPackage());
        install("com.google.android.youtube");
        Intent inApp = started(launch("videoinapp", "v2", "Songs"));
        assertEquals("com.google.android.youtube", inApp.getPackage());
        assertEquals("Songs", inApp.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Latest Best Videos", started(launch("videoinapp", "v2", null)).getStringExtra(Intent.EXTRA_TITLE));

        // Without the store, rate only toasts and promo only switches the pager, both leaving page
        // 1 selected.
        TabStartActivity start = launch("rate", null, null);
        assertEquals("Please Rate us on Play Store", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ViewPager) start.findViewById(R.id.container)).getCurrentItem());
        start = launch("promo", "com.other.app", null);
        assertEquals(1, ((ViewPager) start.findViewById(R.id.container)).getCurrentItem());
        // quoteOfTheday opens QuoteOfTheDay and toasts its message.
        assertEquals(QuoteOfTheDay.class.getName(),
                started(launch("quoteOfTheday", "Today's pick", null)).getComponent().getClassName());
        assertEquals("Today's pick", ShadowToast.getTextOfLatestToast());
        // instagram starts nothing until that app is installed.
        assertNull(shadowOf(launch("instagram", "someone", null)).getNextStartedActivity());
        assertEquals("Get the app", started(launch("share", null, null))
                .<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        install("com.android.vending");
        install("com.instagram.android");
        // With the store and that app installed each tag opens its link, and a missing message
        // falls back to a fixed profile or the app's own market page.
        assertEquals("http://instagram.com/_u/someone", started(launch("instagram", "someone", null)).getDataString());
        assertEquals("http://instagram.com/_u/example_profile", started(launch("instagram", null, null)).getDataString());
        assertEquals("market://details?id=com.example.quotes", started(launch("rate", "x", null)).getDataString());
        assertEquals("market://details?id=com.other.app", started(launch("promo", "com.other.app", null)).getDataString());
        assertEquals("Download This app.", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.example.quotes", started(launch("promo", null, null)).getDataString());
        // web opens the message URL as given.
        assertEquals("http://127.0.0.1/page", started(launch("web", "http://127.0.0.1/page", null)).getDataString());

        // custom shows a CustomFragment over the content view, titled from the title extra, with
        // its list from /custom.
        start = launch("custom", server.url("/custom"), "Picks");
        // The fragment goes through the platform fragment manager, so its pending transactions are
        // run by hand.
        start.getFragmentManager().executePendingTransactions();
        CustomFragment custom = (CustomFragment) start.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("Picks", ((TextView) custom.getView().findViewById(R.id.custom_title)).getText().toString());
        int toasts = ShadowToast.shownToastCount();
        // This back only removes the fragment; the unchanged toast count shows no exit prompt was
        // given.
        start.onBackPressed();
        start.getFragmentManager().executePendingTransactions();
        assertNull(start.getFragmentManager().findFragmentById(android.R.id.content));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void pushMessagesNotifyAndTheTapRoutesTheTag() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = new HashMap<>();
        data.put("tag", "quoteOfTheday");
        data.put("message", "A new quote is up");
        // The first message has a notification part that gives its title and text; the second is
        // data only and supplies title and text as keys.
        service.onMessageReceived(new RemoteMessage("host", data, new RemoteMessage.Notification("Quote time", "Open it")));
        Thread.sleep(5); // the notification id is the time in milliseconds
        data.put("tag", "web");
        data.put("message", "http://127.0.0.1/news");
        data.put("title", "News");
        data.put("text", "Read the news");
        service.onMessageReceived(new RemoteMessage("host", data, null));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = new ArrayList<>(shadowOf(manager).getAllNotifications());
        assertEquals(2, notifications.size());
        // Sorted by title, News comes before Quote time, so the first message's notification is at
        // index 1.
        notifications.sort(Comparator.comparing(n -> n.extras.getString(Notification.EXTRA_TITLE)));
        Notification first = notifications.get(1), second = notifications.get(0);
        // The notification is posted on default_channel with a small icon.
        assertEquals("default_channel", first.getChannelId());
        assertNotNull(first.getSmallIcon());
        assertEquals("Open it", first.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("News", second.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read the news", second.extras.getString(Notification.EXTRA_TEXT));

        // Each content intent is launched as if tapped, so its tag is routed as at startup.
        Intent routed = started(launch(shadowOf(first.contentIntent).getSavedIntent()));
        assertEquals(QuoteOfTheDay.class.getName(), routed.getComponent().getClassName());
        assertEquals("A new quote is up", ShadowToast.getTextOfLatestToast());
        routed = started(launch(shadowOf(second.contentIntent).getSavedIntent()));
        assertEquals("http://127.0.0.1/news", routed.getDataString());
    }

    static Intent started(Activity activity) {
        // Returns null when the activity started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }
}
