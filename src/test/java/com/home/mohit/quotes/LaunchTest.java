/*
 * Starts the app through the launcher activity the manifest names and checks the start screen it
 * opens. A local server serves one feed item whose image is a PNG from the same server, and the
 * feed config points both feed URLs at it. Two seconds of looper time let the splash start the
 * next screen; once the feed list has rows, the test checks the two tabs. It then prints the
 * activity, title, tab names and visible texts, and draws the window into a PNG under target.
 */
package com.home.mohit.quotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardanex.quotes.R;
import com.home.mohit.quotes.activity.TabStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app from the launcher that the manifest names, as a user would, and prints what the
 * start screen shows (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensStartScreenWithFeedAndQuotesTabs() throws Exception {
        try (TestServer server = new TestServer()) {
            // The feed item's imageUrl points back at this server.
            server.bodies.put("/feed", "[{\"ty\":\"feed\",\"imageUrl\":\"" + server.url("/image.png")
                    + "\",\"uploadDate\":\"2026-01-01T10:00:00\"}]");
            server.files.put("/image.png", TestServer.png());
            // The primary and fallback URLs are the same, so the feed loads from either path.
            TestServer.setFeedConfig("{\"feedEnabled\":true,\"primaryFeedUrl\":\""
                    + server.url("/feed") + "\",\"fallBackFeedUrl\":\"" + server.url("/feed") + "\"}");
            launchAndShow();
        }
    }

    private void launchAndShow() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher's class name is loaded by reflection and cast to an Activity class, which
        // makes the cast unchecked.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advancing the looper clock by two seconds runs messages the splash posted for up to that
        // delay, including the start of the next screen.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TabStartActivity.class.getName(), next.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(TabStartActivity.class, next).setup().get();
        RecyclerView feed = start.findViewById(R.id.start_rv);
        TestServer.waitFor(() -> feed.getChildCount() > 0);
        // One more second lets work posted after the first rows appeared run before texts and
        // pixels are captured.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        TabLayout tabs = start.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Feed", tabs.getTabAt(0).getText().toString());
        assertEquals("Quotes", tabs.getTabAt(1).getText().toString());

        System.out.println("Activity: " + start.getClass().getName());
        System.out.println("Title: " + start.getTitle());
        System.out.println("Tabs: " + tabs.getTabAt(0).getText() + ", " + tabs.getTabAt(1).getText());
        StringBuilder texts = new StringBuilder();
        collectTexts(start.getWindow().getDecorView(), texts);
        System.out.println("Visible texts:" + texts);
        View root = start.getWindow().getDecorView();
        // The bitmap matches the laid-out window; relative to the working directory, the PNG goes
        // under target.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Skips any view that isn't VISIBLE together with its whole subtree. It appends each non-empty
     * TextView text on a new indented line, depth first.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
