/*
 * Tests the image screen that gets a list of ImageModel entries in the "data" extra and a start
 * index in "pos". One test serves a PNG from a local server, reads the permission request, then
 * follows the long-press share option and the wallpaper menu item. The other pages through
 * thirteen file URLs to check the toolbar title, when interstitialAd gets set, and the store and
 * feedback menu intents. NATIVE graphics mode backs bitmaps with real pixels, so decoded widths
 * and the set wallpaper can be checked.
 */
package com.home.mohit.quotes.Gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;

import com.gardanex.quotes.R;
import com.home.mohit.quotes.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** The image screen that a feed row opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailActivityTest {

    /**
     * Titles are "Image " plus the index, so a title check can predict the text of any page; every
     * screen opens at index 0.
     */
    private static DetailActivity open(String... urls) {
        ArrayList<ImageModel> images = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            ImageModel model = new ImageModel();
            model.title = "Image " + i;
            model.url = urls[i];
            images.add(model);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putParcelableArrayListExtra("data", images).putExtra("pos", 0);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void shareWritesTheImageAndWallpaperSetsItAfterThePermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestServer server = new TestServer()) {
            server.files.put("/img.png", TestServer.png());
            DetailActivity activity = open(server.url("/img.png"));
            // Without the storage permission, the screen asks for it first.
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(app).getNextStartedActivity()
                    .getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[1]);
            // Permissions are granted only after the request was read, so the screen started
            // without them. The test makes DCIM/Camera before the share writes feed_image.jpg into
            // it.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();

            // The long press opens an options list; item 2 must read "More Apps" and item 0 starts
            // the share.
            activity.findViewById(R.id.detail_image).performLongClick();
            AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("More Apps", options.getListView().getAdapter().getItem(2));
            options.getListView().performItemClick(null, 0, 0);
            // The share starts only after the image has loaded. peek waits without using up the
            // intent that the next line removes.
            TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream is a content Uri under the app's FileProvider authority.
            assertEquals("com.gardanex.quotes.provider", stream.getAuthority());
            File written = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/feed_image.jpg");
            byte[] jpeg = java.nio.file.Files.readAllBytes(written.toPath());
            // The written file must decode as an image, and the test expects a width of 40.
            assertEquals(40, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());

            shadowOf(activity).clickMenuItem(R.id.action_wallpaper);
            // The wallpaper is set after a load, so the test waits for the toast and then checks
            // the system wallpaper bitmap.
            TestServer.waitFor(() -> "Wallpaper Added".equals(ShadowToast.getTextOfLatestToast()));
            assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        }
    }

    @Test
    public void titleFollowsThePageTwelfthPageRequestsAnInterstitialAndMenuOpensStore() {
        String[] urls = new String[13];
        // Every page uses the same file URL, so no server is needed; only titles, visibility, the
        // ad field and menu intents are checked.
        java.util.Arrays.fill(urls, "file:///none.png");
        DetailActivity activity = open(urls);
        ViewPager pager = activity.findViewById(R.id.container);
        Toolbar toolbar = activity.findViewById(R.id.detail_toolbar);
        // the share buttons have no action, so their row is hidden; toolbar and ad row show
        assertFalse(activity.findViewById(R.id.any_share).isShown());
        assertTrue(toolbar.isShown() && activity.findViewById(R.id.adView2).isShown());
        // Idling runs the page-change callbacks; interstitialAd stays null through index 11 and is
        // set once index 12 is shown.
        pager.setCurrentItem(11);
        ShadowLooper.idleMainLooper();
        assertEquals("Image 11", toolbar.getTitle().toString());
        assertNull(activity.interstitialAd);
        pager.setCurrentItem(12);
        ShadowLooper.idleMainLooper();
        assertEquals("Image 12", toolbar.getTitle().toString());
        assertNotNull(activity.interstitialAd);

        Application app = RuntimeEnvironment.getApplication();
        // Each menu action starts one activity through the application, and each
        // getNextStartedActivity call reads and removes it.
        shadowOf(activity).clickMenuItem(R.id.action_more);
        assertEquals("market://search?q=pub:Example Publisher", shadowOf(app).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_rateus);
        assertEquals("market://details?id=com.gardanex.quotes", shadowOf(app).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }
}
