/*
 * Drives the start screen's quotes tab under Robolectric against a local TestServer that serves
 * the bottom page, a custom list and video info as JSON. setUp points the feed config and
 * Constants at the server, builds TabStartActivity and waits until the list holds more than its
 * two fixed rows. Each test then scrolls to a row with row(), clicks or taps it, and reads the
 * intent it started through next() or chosen(). Positions 0 and 1 are the tiles section and the
 * Create Quote button, so served item i sits at position i + 2; the store promo is item 0 at
 * position 2, and the quote is item 10 at position 12. tearDown closes the server and clears the
 * feed config.
 */
package com.home.mohit.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gardanex.quotes.R;
import com.google.android.gms.ads.AdView;
import com.home.mohit.quotes.activity.Affirmations;
import com.home.mohit.quotes.activity.BrowserActivity;
import com.home.mohit.quotes.activity.NewQuotes;
import com.home.mohit.quotes.activity.QuoteListFragment;
import com.home.mohit.quotes.activity.Quotes;
import com.home.mohit.quotes.activity.TabStartActivity;
import com.home.mohit.quotes.createQuote.CreateQuoteFeature;
import com.home.mohit.quotes.quoteOfTheDay.QuoteOfTheDay;
import com.home.mohit.quotes.utilities.Constants;
import com.home.mohit.quotes.utilities.FavoritesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The Quotes tab of the start screen: its tiles and button, the page from the bottom URL and what
 * each row type does when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesTabTest {
    // Adapter positions: the tiles section and the Create Quote button come first.
    static final String PAGE = """
            {"playlist":"PL1","next":"","data":[
            {"ty":"pv","tag":"store","app_id":"com.other.app","message":"Thanks!","image":"HOST/i.png"},
            {"ty":"pv","tag":"videoinapp","video_id":"v9","video_name":"Promo","promo_url":"HOST/custom","load":"y"},
            {"ty":"pv","tag":"shop"},
            {"ty":"pv","tag":"product","webview":true,"url":"HOST/page","name":"Shop page"},
            {"ty":"pv","tag":"custom","url":"HOST/custom","name":"Custom list"},
            {"ty":"pv","tag":"contact","mail":"a@mail.example"},
            {"ty":"pv","tag":"create"},
            {"ty":"product","name":"Mug","price":199,"company":"amazon","url":"HOST/mug","image":"HOST/i.png"},
            {"ty":"button","text":"Contact","tag":"contact","mail":"b@mail.example"},
            {"ty":"yy","videoId":"vid1"},
            {"ty":"qv","quote":"Be brave"},
            {"ty":"ad","type":"native"},
            {"ty":"ad"},
            {"ty":"unknown"}]}""";

    /**
     * Per-test state: the server, whose bodies map gives the response for each path, the activity
     * under test and its main list. setUp fills all three before each test.
     */
    TestServer server;
    TabStartActivity start;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // The feed is turned off, so the start screen shows the quote list alone, and the bottom
        // URL points at the server.
        TestServer.setFeedConfig("{\"feedEnabled\":false,\"feed_share_msg\":\"m\",\"bottom_api_url\":\""
                + server.url("/bottom") + "\",\"primaryFeedUrl\":\"\",\"fallBackFeedUrl\":\"\"}");
        // Constants reads the feed config once per process, so it is set here as well.
        Constants.bottomApiUrl = server.url("/bottom");
        // Video info is fetched by appending the video id to this prefix, so the path /video/vid1
        // answers the yy row of the page.
        Constants.videoInfoUrl = server.url("/video/");
        // HOST in every served URL becomes the server's base URL, so HOST/custom resolves to the
        // server's /custom path and images and pages stay local.
        server.bodies.put("/bottom", PAGE.replace("HOST", server.url("")));
        server.bodies.put("/custom", "{\"data\":[{\"ty\":\"qv\",\"quote\":\"One\"},{\"ty\":\"qv\",\"quote\":\"Two\"}]}");
        server.bodies.put("/video/vid1", "{\"items\":[{\"snippet\":{\"title\":\"Video title\","
                + "\"thumbnails\":{\"default\":{\"url\":\"" + server.url("/t.jpg") + "\"}}}}]}");
        // setup() drives the activity through create, start, resume and visible before the list is
        // read.
        start = Robolectric.buildActivity(TabStartActivity.class).setup().get();
        // Images are not checked; this keeps the video row's fixed thumbnail host unasked.
        Glide.with(start).pauseRequests();
        list = start.findViewById(R.id.video_list_view);
        // More than two items means the served page has arrived, because the tiles section and the
        // button are there from the start.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 2);
    }

    @After
    public void tearDown() {
        server.close();
        TestServer.setFeedConfig(""); // back to the built-in defaults for later test classes
    }

    /** Scrolls the list to the row and returns its view. */
    static View row(RecyclerView recycler, int position) {
        // Scrolling alone only asks for a layout; measuring and laying out at the list's own size
        // runs the pass that binds the row, so the holder lookup finds it.
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
        recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next() {
        // Idling the main looper first lets posted clicks and handlers start their activity before
        // the queue is read. The result is null when nothing was started, which one test relies
        // on.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent chosen() {
        // Share and mail actions start a chooser, and the target intent they wrap is in
        // EXTRA_INTENT; this unwraps it.
        return next().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static void click(View row, int id) {
        row.findViewById(id).performClick();
    }

    @Test
    public void firstPageShowsTilesAndCreateButtonThenServedRowsAndRefreshReloads() throws Exception {
        // Position 0 is the tiles section, which holds a nested list of its own.
        RecyclerView tiles = row(list, 0).findViewById(R.id.unit_rv);
        String[] titles = {"Quotes", "Quote of the day", "Hindi Status", "Favorites", "New", "Affirmations"};
        Class<?>[] screens = {NewQuotes.class, QuoteOfTheDay.class, NewQuotes.class, Quotes.class,
                NewQuotes.class, Affirmations.class};
        // A null entry marks a tile whose intent carries no status extra.
        String[] status = {"quotes", null, "shayri", null, "new", null};
        assertEquals(6, tiles.getAdapter().getItemCount());
        // Each tile's intent is read right after its tap, so next() returns exactly that tile's
        // intent.
        for (int i = 0; i < 6; i++) {
            View tile = row(tiles, i);
            assertEquals(titles[i], ((TextView) tile.findViewById(R.id.row1_tt)).getText().toString());
            tile.performClick();
            Intent intent = next();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(status[i], intent.getStringExtra("status"));
        }
        TextView button = row(list, 1).findViewById(R.id.unit_button);
        assertEquals("Create Quote", button.getText().toString());
        button.performClick();
        assertEquals(CreateQuoteFeature.class.getName(), next().getComponent().getClassName());
        // the served rows but the one of unknown type
        assertEquals(15, list.getAdapter().getItemCount());

        // After the refresh only the two fixed rows and the one served quote remain, 2 + 1 = 3, so
        // the old page is replaced rather than kept.
        refreshWith("{\"ty\":\"qv\",\"quote\":\"Fresh\"}");
        assertEquals(3, list.getAdapter().getItemCount());
        // The served quote lands at position 2, right after the fixed rows.
        assertEquals("Fresh", ((TextView) row(list, 2).findViewById(R.id.quoteView)).getText().toString());
    }

    SwipeRefreshLayout.OnRefreshListener refresh() {
        // The swipe layout keeps its listener in the private mListener field; reading it by
        // reflection lets a test call onRefresh without a swipe gesture.
        return ReflectionHelpers.getField(start.findViewById(R.id.swipe_refresh_layout), "mListener");
    }

    /** Pulls to refresh with the bottom URL serving these rows, and waits for them. */
    void refreshWith(String... rows) throws Exception {
        // The replacement page keeps playlist PL1 and has no next key.
        server.bodies.put("/bottom", "{\"playlist\":\"PL1\",\"data\":[" + String.join(",", rows) + "]}");
        refresh().onRefresh();
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 2);
    }

    /** Binds one holder to each position in turn, as the list does with a row it recycles. */
    static RecyclerView.ViewHolder rebind(RecyclerView recycler, int... positions) {
        RecyclerView.Adapter adapter = recycler.getAdapter();
        // One holder is made for the view type of the first position and reused for every later
        // position, so anything left over from an earlier bind shows up.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(positions[0]));
        for (int position : positions) adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void reboundRowsShowOnlyTheirNewItem() throws Exception {
        // Positions 2 and 3 are products, the first flagged new; 4 is a banner ad; 5 is a
        // horizontal section loaded from /custom.
        refreshWith("{\"ty\":\"product\",\"is_new\":true}", "{\"ty\":\"product\"}", "{\"ty\":\"ad\"}",
                "{\"ty\":\"rv\",\"type\":\"h\",\"tag\":\"more\",\"load\":\"" + server.url("/custom") + "\"}");
        // Binding the new product and then the plain one must hide the is_new badge again.
        assertEquals(View.GONE, rebind(list, 2, 3).itemView.findViewById(R.id.is_new).getVisibility());
        assertEquals(2, ((ViewGroup) rebind(list, 4, 4).itemView).getChildCount()); // the native frame and one banner
        // Binding the section at 5 between two binds of position 0 must leave the tiles' six-item
        // adapter in place.
        RecyclerView tiles = rebind(list, 0, 5, 0).itemView.findViewById(R.id.unit_rv);
        assertEquals(6, tiles.getAdapter().getItemCount());
    }

    @Test
    public void rowsWithoutOptionalKeysOrOfATypeWithNoRowDoNoHarm() throws Exception {
        // A cat row, a section with neither type nor tag, and a button with no tag.
        refreshWith("{\"ty\":\"cat\"}", "{\"ty\":\"rv\",\"load\":\"" + server.url("/custom") + "\"}",
                "{\"ty\":\"button\",\"text\":\"No tag\"}");
        // Three rows were served but only two are counted, 2 + 2 = 4: the section is at 2 and the
        // button at 3, so the cat row has no row of its own.
        assertEquals(4, list.getAdapter().getItemCount());
        RecyclerView section = row(list, 2).findViewById(R.id.unit_rv);
        // With no type given, the section is laid out as a three-column grid.
        assertEquals(3, ((GridLayoutManager) section.getLayoutManager()).getSpanCount());
        // Earlier intents are cleared so that the null from next() shows the untagged button
        // started nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(row(list, 3), R.id.unit_button);
        assertNull(next());
    }

    @Test
    public void reloadsReplaceTheRowsInsteadOfAddingToThem() throws Exception {
        // A second pull while the first page is on its way
        refresh().onRefresh();
        refresh().onRefresh();
        // The sleep lets both responses land before the wait; a doubled page would show 2 + 2 × 13
        // = 28 items rather than 15.
        Thread.sleep(500);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 2);
        assertEquals(15, list.getAdapter().getItemCount());
        // The tab's view made again, as a pager does when the tab comes back
        FragmentManager fragments = start.getSupportFragmentManager();
        Fragment tab = fragments.getFragments().stream().filter(f -> f instanceof QuoteListFragment).findFirst().get();
        // Detaching and reattaching rebuilds the fragment's view, and the count must again be 15,
        // not 28.
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        Thread.sleep(500);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 2);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void aVideoRowReboundBeforeItsTitleArrivesKeepsTheNewVideosTitle() throws Exception {
        // vid2's info is vid1's with another title.
        server.bodies.put("/video/vid2", server.bodies.get("/video/vid1").replace("Video title", "Second video"));
        CountDownLatch firstTitle = new CountDownLatch(1);
        // The server holds back the vid1 response until this latch is counted down, so its title
        // arrives after the row is rebound.
        server.held.put("/video/vid1", firstTitle);
        refreshWith("{\"ty\":\"yy\",\"videoId\":\"vid1\"}", "{\"ty\":\"yy\",\"videoId\":\"vid2\"}");
        // The single holder is bound to vid1 and then to vid2 while vid1's request is still held.
        TextView title = rebind(list, 2, 3).itemView.findViewById(R.id.video_title);
        TestServer.waitFor(() -> title.getText().toString().equals("Second video"));
        // Releasing vid1 now sends its late answer toward a holder that already shows vid2.
        firstTitle.countDown();
        // The sleep and the idle let that late callback run before the title is checked.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals("Second video", title.getText().toString());
    }

    @Test
    public void promoRowsDoWhatTheirTagsSay() throws Exception {
        // With the store package installed, the store tag starts a market intent for the row's
        // app_id.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(start.getPackageManager()).installPackage(store);
        click(row(list, 2), R.id.promo_image); // store
        assertEquals("market://details?id=com.other.app", next().getDataString());
        // The toast shows the row's message.
        assertEquals("Thanks!", ShadowToast.getTextOfLatestToast());
        click(row(list, 3), R.id.promo_image); // videoinapp, YouTube app missing: the web page
        // The watch URL is built from the row's video_id, v9.
        assertEquals("https://www.youtube.com/watch?v=v9", next().getDataString());
        ShadowLooper.idleMainLooper();
        // The same tap also opens the custom list screen titled with the video name.
        assertEquals("Promo", ((TextView) start.findViewById(R.id.custom_title)).getText().toString());
        // Back closes that screen so the following rows are clicked in the main list again.
        start.onBackPressed();
        click(row(list, 4), R.id.promo_image); // shop
        assertTrue(next().getDataString().startsWith("market://search?q=pub:"));
        // Positions 5 and 6 have tests of their own.
        click(row(list, 7), R.id.promo_image); // contact
        assertEquals("mailto:a@mail.example", chosen().getDataString());
        click(row(list, 8), R.id.promo_image); // create
        assertEquals(CreateQuoteFeature.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void customRowOpensTheListFromItsUrlWithItsTitle() throws Exception {
        // Position 6 is the custom row, whose list comes from /custom.
        click(row(list, 6), R.id.promo_image);
        ShadowLooper.idleMainLooper();
        assertEquals("Custom list", ((TextView) start.findViewById(R.id.custom_title)).getText().toString());
        RecyclerView custom = start.findViewById(R.id.cf_list);
        // /custom serves two quotes, One and Two.
        TestServer.waitFor(() -> custom.getAdapter().getItemCount() == 2);
        assertEquals("Two", ((TextView) row(custom, 1).findViewById(R.id.quoteView)).getText().toString());
        // a single tap on a quote opens the pager at it
        tap(row(custom, 1), 0);
        // Idling one second lets the single-tap timeout pass, since a single tap is confirmed only
        // once no second tap follows.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent pager = next();
        assertEquals(Affirmations.class.getName(), pager.getComponent().getClassName());
        // pos is the tapped quote's index, 1, and array holds the list's quotes in order.
        assertEquals(1, pager.getIntExtra("pos", -1));
        assertEquals("Two", pager.getStringArrayExtra("array")[1]);
        start.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Back removes the custom screen, so its list is no longer found.
        assertNull(start.findViewById(R.id.cf_list));
    }

    @Test
    public void productButtonAndAdRows() throws Exception {
        // Position 9 is the Mug product, price 199, company amazon.
        View product = row(list, 9);
        assertEquals(" \u20B9: 199", ((TextView) product.findViewById(R.id.product_price)).getText().toString());
        // The company is shown with a capital first letter.
        assertEquals("Amazon", ((TextView) product.findViewById(R.id.company)).getText().toString());
        click(product, R.id.product_image); // no webview: the outside browser
        assertEquals(server.url("/mug"), next().getDataString());
        click(row(list, 10), R.id.unit_button); // contact: mail to the address, then feedback
        // Each chosen() call reads the next started intent, so the send target and the mail target
        // are two separate intents, in that order.
        assertEquals(Intent.ACTION_SEND, chosen().getAction());
        assertEquals("mailto:b@mail.example", chosen().getDataString());
        // Position 13 is the native ad; its placeholder holds an app-install layout with a
        // headline.
        ViewGroup nativeAd = row(list, 13).findViewById(R.id.fl_adplaceholder);
        assertEquals("Sponsored app", ((TextView) nativeAd.findViewById(R.id.appinstall_headline)).getText().toString());
        ViewGroup banner = (ViewGroup) row(list, 14);
        // Position 14, the ad row without a type, ends with an AdView.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void videoRowFetchesItsTitleSharesAndOpensYouTube() throws Exception {
        // Position 11 is the video row for vid1, whose title is fetched from /video/vid1.
        View video = row(list, 11);
        TextView title = video.findViewById(R.id.video_title);
        TestServer.waitFor(() -> title.getText().toString().equals("Video title"));
        click(video, R.id.share_video);
        // The share text ends in the watch URL for vid1.
        assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT).endsWith("watch?v=vid1"));
        video.performClick();
        // Without the app's launcher entry a tap only shows this toast.
        assertEquals("Please install Youtube App First", ShadowToast.getTextOfLatestToast());
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = "com.google.android.youtube";
        main.activityInfo.name = "Main";
        // A resolvable launcher intent for the YouTube package is what makes the app count as
        // installed here.
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.google.android.youtube"), main);
        video.performClick();
        Intent youtube = next();
        assertEquals("com.google.android.youtube", youtube.getPackage());
        // The URL joins the video id and the page's playlist, PL1.
        assertEquals("https://www.youtube.com/watch?v=vid1&list=PL1", youtube.getDataString());
        assertEquals("Video title", youtube.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void quoteRowCopiesSharesAndDoubleTapTogglesFavourite() throws Exception {
        // Position 12 is the quote Be brave.
        View quote = row(list, 12);
        click(quote, R.id.copy_quote);
        ClipboardManager clipboard = (ClipboardManager) start.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Be brave", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(quote, R.id.button);
        assertEquals("Be brave", chosen().getStringExtra(Intent.EXTRA_TEXT));
        // a single tap opens the pager at this quote's place in the page, not at its row
        tap(quote, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent pager = next();
        // The check reads the array at pos rather than fixing the number, since pos is the quote's
        // place among the page's quotes.
        assertEquals("Be brave", pager.getStringArrayExtra("array")[pager.getIntExtra("pos", -1)]);
        // Taps at 0 and 100 ms make a double tap that adds the quote to favourites; the pair at
        // 1000 and 1100 ms is a second double tap that removes it.
        tap(quote, 0);
        tap(quote, 100);
        assertTrue(FavoritesManager.getFavorites().contains("Be brave"));
        tap(quote, 1000);
        tap(quote, 1100);
        assertFalse(FavoritesManager.getFavorites().contains("Be brave"));
    }

    @Test
    public void browserFromAProductRowLoadsItsPageWithTitleHistoryAndShare() throws Exception {
        // Position 5 is the product row with webview true; its tap starts the in-app browser,
        // which is built here from that intent.
        click(row(list, 5), R.id.promo_image);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, next()).setup().get();
        Toolbar toolbar = browser.findViewById(R.id.toolbar);
        assertEquals("Shop page", toolbar.getTitle().toString());
        WebView web = browser.findViewById(R.id.webView);
        assertEquals(server.url("/page"), shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView fetches nothing: the test reports its loads and history
        loaded(web, server.url("/page"));
        // A finished page hides the progress bar.
        assertEquals(View.GONE, browser.findViewById(R.id.progressBar).getVisibility());
        Menu menu = toolbar.getMenu();
        // With a single history entry neither back nor forward is enabled.
        assertFalse(menu.findItem(R.id.action_back).isEnabled());
        assertFalse(menu.findItem(R.id.action_forward).isEnabled());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url("/next")); // a link
        assertEquals(server.url("/next"), shadowOf(web).getLastLoadedUrl());
        loaded(web, server.url("/next"));
        // Two history entries enable back only.
        assertTrue(menu.findItem(R.id.action_back).isEnabled());
        assertFalse(menu.findItem(R.id.action_forward).isEnabled());
        shadowOf(browser).clickMenuItem(R.id.action_back);
        // After going back the finish of /page is reported, which leaves back disabled and forward
        // enabled.
        shadowOf(web).getWebViewClient().onPageFinished(web, server.url("/page"));
        ShadowLooper.idleMainLooper();
        assertFalse(menu.findItem(R.id.action_back).isEnabled());
        assertTrue(menu.findItem(R.id.action_forward).isEnabled());
        shadowOf(browser).clickMenuItem(R.id.action_share);
        // Share sends the URL of the page now shown.
        assertEquals(server.url("/page"), chosen().getStringExtra(Intent.EXTRA_TEXT));
    }

    static void loaded(WebView web, String url) {
        // The history entry is pushed before onPageFinished so the browser sees it when it updates
        // its back and forward items.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        ShadowLooper.idleMainLooper();
    }

    /** A tap on the view at the given time; two taps 100 ms apart make a double tap. */
    static void tap(View view, long at) {
        // Times are offsets from now, so the taps of one test keep their spacing; each tap lasts
        // 10 ms at point (10, 10).
        long t = SystemClock.uptimeMillis() + at;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
