/*
 * Drives TabStartActivity under Robolectric against a local TestServer, with feed_config pointing
 * the feed at chosen primary and fallback paths. Each test writes the config, builds the activity,
 * finds its FeedFragment, then polls with waitFor until rows, images or the retry button appear.
 * The cases cover two feed body shapes, newest-first ordering with relative times, opening
 * DetailActivity from a row, fallback after a failing or non-JSON primary URL, an answer without
 * items, and the offline retry path.
 */
package app.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardanex.quotes.R;
import com.home.mohit.quotes.Gallery.DetailActivity;
import com.home.mohit.quotes.TestServer;
import com.home.mohit.quotes.activity.TabStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The Feed tab of the start screen, loading the feed named by feed_config. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedFragmentTest {

    /**
     * The uploadDate lies ageMillis before now, so the row's time-ago text is predictable.
     */
    private static String item(String image, long ageMillis) {
        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(System.currentTimeMillis() - ageMillis));
        return "{\"ty\":\"feed\",\"imageUrl\":\"" + image + "\",\"uploadDate\":\"" + date + "\"}";
    }

    private static String feed(TestServer server) {
        // The older item comes first (3 × 86400000 ms, three days) and the newer second (2 ×
        // 3600000 ms, two hours); the assertions expect the newer one in row 0, so the fragment
        // must sort by date.
        return "[" + item(server.url("/old.png"), 3 * 86400000L) + "," + item(server.url("/new.png"), 2 * 3600000L) + "]";
    }

    private static FeedFragment startFeed(TestServer server, String primary, String fallback) {
        // Set before the activity is built so the feed tab created during setup sees these URLs.
        TestServer.setFeedConfig("{\"feedEnabled\":true,\"feed_share_msg\":\"m\",\"bottom_api_url\":\""
                + server.url("/bottom") + "\",\"primaryFeedUrl\":\"" + server.url(primary) + "\",\"fallBackFeedUrl\":\"" + server.url(fallback) + "\"}");
        ActivityController<TabStartActivity> controller = Robolectric.buildActivity(TabStartActivity.class).setup();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FeedFragment) return (FeedFragment) fragment;
        }
        throw new AssertionError("no feed tab");
    }

    private static RecyclerView rowsOf(FeedFragment fragment) throws Exception {
        RecyclerView rows = fragment.binding.startRv;
        // Waits for both items and at least one laid-out child, since getChildAt gives null before
        // layout.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        return rows;
    }

    @Test
    public void feedLoadsFromScriptAndPlainArrayUrlsNewestFirstAndRowsOpenTheImage() throws Exception {
        try (TestServer server = new TestServer()) {
            // The script path answers with the array wrapped under FeedData, the plain path with
            // the bare array; both must give the same rows.
            server.bodies.put("/script/feed", "{\"FeedData\":" + feed(server) + "}");
            server.bodies.put("/plain.json", feed(server));
            server.files.put("/new.png", TestServer.png());

            RecyclerView rows = rowsOf(startFeed(server, "/script/feed", "/none"));
            View first = rows.getChildAt(0);
            assertEquals("2 hours ago", ((TextView) first.findViewById(R.id.time_ago)).getText().toString());
            ImageView image = first.findViewById(R.id.item_img_feed);
            // The image is fetched from the server in the background, hence the poll; only
            // /new.png is registered.
            TestServer.waitFor(() -> image.getDrawable() != null);

            first.findViewById(R.id.share).performClick();
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(server.url("/new.png"), open.getStringExtra("imgUrl"));
            // DetailActivity opened with that intent shows exactly one page.
            assertEquals(1, ((ViewPager) Robolectric.buildActivity(DetailActivity.class, open).setup().get()
                    .findViewById(R.id.container)).getAdapter().getCount());
            // Tapping the row itself opens the same image as the share button.
            first.performClick();
            assertEquals(server.url("/new.png"), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("imgUrl"));

            rows = rowsOf(startFeed(server, "/plain.json", "/none"));
            assertEquals("2 hours ago", ((TextView) rows.getChildAt(0).findViewById(R.id.time_ago)).getText().toString());
            assertEquals("3 days ago", ((TextView) rows.getChildAt(1).findViewById(R.id.time_ago)).getText().toString());
        }
    }

    @Test
    public void failingPrimaryUrlSwitchesToFallbackAndOfflineRetryReloads() throws Exception {
        try (TestServer server = new TestServer()) {
            server.bodies.put("/fallback.json", feed(server));
            // /script/missing is not registered, so rows can only come from /fallback.json.
            rowsOf(startFeed(server, "/script/missing", "/fallback.json"));

            // Both URLs failing ends in the retry button rather than reloading without end.
            FeedFragment failing = startFeed(server, "/script/missing", "/gone.json");
            TestServer.waitFor(() -> failing.binding.retry.getVisibility() == View.VISIBLE);

            ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
            // With no active network the retry button is visible at once, without waiting, even
            // though /fallback.json would answer.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            FeedFragment offline = startFeed(server, "/fallback.json", "/gone.json");
            assertEquals(View.VISIBLE, offline.binding.retry.getVisibility());
            // Connectivity is restored before the click, so retry must then load the rows.
            shadowOf(connectivity).setActiveNetworkInfo(online);
            offline.binding.retry.performClick();
            assertNotNull(rowsOf(offline));
        }
    }

    @Test
    public void scriptFeedWithoutItemsShowsNoRowsAndAPrimaryUrlAnsweringNonJsonFallsBack() throws Exception {
        try (TestServer server = new TestServer()) {
            // A JSON object without FeedData: loading must finish with the loader GONE and zero
            // rows.
            server.bodies.put("/script/empty", "{\"result\":\"ok\"}");
            FeedFragment empty = startFeed(server, "/script/empty", "/none");
            TestServer.waitFor(() -> empty.binding.loader.getVisibility() == View.GONE);
            assertEquals(0, empty.binding.startRv.getAdapter().getItemCount());

            // A non-JSON answer from the primary URL must count as a failure and send the fragment
            // to the fallback.
            server.bodies.put("/page.html", "<html>Down for maintenance</html>");
            server.bodies.put("/fallback.json", feed(server));
            assertNotNull(rowsOf(startFeed(server, "/page.html", "/fallback.json")));
        }
    }
}
