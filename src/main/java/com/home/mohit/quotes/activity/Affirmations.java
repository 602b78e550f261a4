/*
 * Shows a full-screen, swipeable pager of affirmation sentences with favorite, play, copy, share
 * and music controls, a banner ad, a fading background and an overflow menu. onCreate wires
 * everything in a set order: layout, preferences from FavoritesManager, view lookup, ad, analytics
 * tracker, then listener objects that each receive this activity. The sentence list and start page
 * come from the launching intent (keys "pos" and "array") or from QuoteBank.affirmations with the
 * index saved under "aff_lastnumber". Whenever the screen pauses or is destroyed, the music switch
 * is unchecked and AppUtils.pauseAudio is called.
 */
package com.home.mohit.quotes.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.home.mohit.quotes.utilities.AnalyticsApplication;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.FavoritesManager;
import com.home.mohit.quotes.utilities.QuoteBank;
import com.home.mohit.quotes.utilities.QuotePagerAdapter;
import com.gardanex.quotes.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Affirmations extends Activity {
    CountDownTimer timer;
    /**
     * Page the pager opens on: 0 until onCreate sets it from the intent's "pos" or from the saved
     * index.
     */
    int position;
    /**
     * Texts handed to the pager adapter; null until onCreate fills it from the intent array or
     * from QuoteBank.affirmations.
     */
    String[] sentences;
    ViewPager viewPager;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Filled by initViews, which onCreate must call before it attaches listeners to these views,
     * or those calls hit null.
     */
    TextView copyButton, shareButton, centerText, playButton, header, switchButton;
    ImageView heartFav;
    RelativeLayout backRelative;
    Switch musicSwitch;
    Tracker analyticsTracker;
    /**
     * Boxed flags that start false; trackedOpen becomes true once onCreate has sent the open
     * event.
     */
    Boolean autoPlay = false, trackedOpen = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void loadAd() {
        //create an ads request
        AdView mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest;
        // Builds a request marked for one test device and loads it into the adView2 banner, so the
        // layout must contain that id.
        AdRequest.Builder builder = new AdRequest.Builder();
        final String my_devuce = "24005178A004A064BECD403A20C15103";
        builder.addTestDevice(my_devuce);
        adRequest = builder.build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window changes come before setContentView, because a window feature cannot be
        // requested once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_affiramtions);
        prefs = FavoritesManager.getPrefs();
        // One editor is created here and kept in a field for later writes to the same preferences.
        prefsEditor = prefs.edit();
        // Registers this activity with AppUtils before its static helpers, such as pauseAudio and
        // shareOnWhatsApp, are used from this screen.
        AppUtils.setContext(Affirmations.this);
        //Init Views
        initViews();
        //Ads
        loadAd();
        // The cast needs the app's Application class to be AnalyticsApplication; any other class
        // makes it throw ClassCastException.
        analyticsTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        //Favorite listener
        heartFav.setOnClickListener(new HeartClickListener(this));
        //Play button listener
        playButton.setOnClickListener(new PlayShowClickListener(this));
        //Copy button listener
        copyButton.setOnClickListener(new CopyQuoteClickListener(this));
        //share click listener
        shareButton.setOnClickListener(new ShareQuoteClickListener(this));
        //Toggle listener
        musicSwitch.setOnCheckedChangeListener(new MusicToggleListener(this));
        // If the player kept in AppUtils is already playing, the switch starts checked; the toggle
        // listener is attached above, so it is notified of this change too.
        MediaPlayer mediaPlayer = AppUtils.mediaPlayer;
        if (mediaPlayer != null)
            if (mediaPlayer.isPlaying())
                musicSwitch.setChecked(true);
        final ListView listview = (ListView) findViewById(R.id.listview);
        position = 0;
        int startPosition = 0;
        Bundle passedBundle = getIntent().getExtras();
        if (passedBundle != null) {
            // A missing "pos" gives -1, which also selects the showcase and the built-in list
            // below. Example: pos 4 with an array sets the header to "5" and opens page 4.
            startPosition = passedBundle.getInt("pos", -1);
            //Set the header
            header.setText("" + (startPosition + 1));

            //other bundles
            String[] bundleQuotes = passedBundle.getStringArray("array");
            // Only a non-null array replaces sentences; without one, sentences stays null and the
            // built-in list is used below.
            if (bundleQuotes != null) sentences = bundleQuotes;
        }
        //Show case library
        if (startPosition == -1) {
            // Runs only when startPosition is -1, which means no "pos" extra, and it is given
            // centerText as its target view.
            b.j.a.k.a_2 swipeShowCase = new b.j.a.k.a_2(this);
            swipeShowCase.b(400L);
            swipeShowCase.d(true);
            swipeShowCase.a(400L);
            swipeShowCase.a(Color.parseColor("#eb273f"));
            swipeShowCase.b(16);
            swipeShowCase.a((CharSequence) "Affirmations");
            swipeShowCase.e(Color.parseColor("#ffffff"));
            swipeShowCase.f(10);
            swipeShowCase.b("These are the sentences that you should tell to your conscious mind.");
            swipeShowCase.d(Color.parseColor("#dc000000"));
            swipeShowCase.a(centerText);
            swipeShowCase.c(400L);
            swipeShowCase.c(Color.parseColor("#eb273f"));
            swipeShowCase.b(true);
            swipeShowCase.a(true);
            swipeShowCase.c(true);
            swipeShowCase.a("favorite");
            swipeShowCase.b();
        }
        // A missing array or a missing position both fall back to the built-in list. The open
        // event is sent, and the page resumes at the saved "aff_lastnumber" index, or 0 if none is
        // stored.
        if ((sentences == null) || (startPosition == -1)) {
            //Track app
            analyticsTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Affirmations")
                    .setAction("Open Affirmations ").build());
            //track app open
            trackedOpen = true;
            int lastNumber = 0;
            if (prefs.contains("aff_lastnumber"))
                lastNumber = prefs.getInt("aff_lastnumber", 0);
            position = lastNumber;
            sentences = QuoteBank.affirmations;
        } else position = startPosition;
        viewPager = ((ViewPager) findViewById(R.id.viewPager));
        viewPager.setAdapter(new QuotePagerAdapter(this, sentences));
        // Opens at position (the last page for the built-in list); the listener is added first so
        // the header follows that page too.
        viewPager.addOnPageChangeListener(new AffirmationPageListener(this));
        // ViewPager clamps an index outside 0 to count-1 to the nearest end, so a saved index past
        // a shorter list opens its last page.
        viewPager.setCurrentItem(position);
        //Start the background slide show
        TransitionDrawable transition = (TransitionDrawable) backRelative.getBackground();
        // The layout background must be a TransitionDrawable or the cast fails. The first fade
        // runs for 10 seconds, then a TransitionTimer continues with index 2.
        transition.startTransition(10000);
        startBackgroundTransition(2, transition);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Teardown matches onPause, so the music stops even if the activity is destroyed without a
        // separate pause.
        super.onDestroy();
        //pause audio
        musicSwitch.setChecked(false);
        AppUtils.pauseAudio();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Feedback, rate and more-apps each send an analytics event, call logSelection and return
        // true. Share breaks out instead, so its result comes from the superclass call at the end.
        switch (item.getItemId()) {
            case R.id.action_feedback:
                // ACTION_SEND wrapped in a chooser lets the user pick a mail app; the toast
                // appears right away, not after anything is sent.
                Intent i = new Intent(Intent.ACTION_SEND);
                String email_id = "feedback@quotes-app.example";
                i.setType("text/html");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{email_id});
                i.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Your App");
                i.putExtra(Intent.EXTRA_TEXT, "Hi");
                startActivity(Intent.createChooser(i, "Feedback - Quotes/Wallpaper"));
                Toast.makeText(Affirmations.this, "Thank You For Giving Us Your Valuable Time", Toast.LENGTH_LONG).show();
                //Send the click to the analytics
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Action")
                        .setAction("feedback").build());
                logSelection("Feedback");
                return true;
            case R.id.action_rateus:
                //Send the click to the analytics
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Action")
                        .setAction("Rate us click").build());
                logSelection("Rate us clicked");
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                // A market: URI needs an app that handles it; if none exists, startActivity throws
                // ActivityNotFoundException.
                rateIntent.setData(Uri.parse("market://details?id=com.example.quotes"));
                startActivity(rateIntent);
                return true;
            case R.id.action_share:
                //Send the click to the analytics
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Action")
                        .setAction("Share").build());
                logSelection("Share Clicked");
                AppUtils.shareOnWhatsApp();
                break;
            case R.id.action_more:
                Intent intent_more = new Intent(Intent.ACTION_VIEW);
                intent_more.setData(Uri.parse("market://search?q=pub:Example Developer"));
                startActivity(intent_more);
                //Feed the analytics
                analyticsTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Action")
                        .setAction("More Apps").build());
                logSelection("More Apps");
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unchecking notifies the toggle listener only if the switch was checked; pauseAudio is
        // called in either case.
        musicSwitch.setChecked(false);
        AppUtils.pauseAudio();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The switch always shows off when the screen returns to the foreground, matching the
        // audio that onPause stopped.
        musicSwitch.setChecked(false);
    }

    //Init view
    public void initViews() {
        switchButton = (TextView) findViewById(R.id.switchButton);
        // The switch button is not used on this screen, so it is hidden.
        switchButton.setVisibility(View.GONE);
        musicSwitch = (Switch) findViewById(R.id.switchMusic);
        centerText = (TextView) findViewById(R.id.center_text);
        header = (TextView) findViewById(R.id.header);
        copyButton = (TextView) findViewById(R.id.copyButton);
        shareButton = (TextView) findViewById(R.id.share_button);
        heartFav = (ImageView) findViewById(R.id.heart_fav);
        playButton = (TextView) findViewById(R.id.play);
        backRelative = (RelativeLayout) findViewById(R.id.back_relative);
    }

    public void startBackgroundTransition(int index, TransitionDrawable drawable) {
        // Each call makes a new timer running 10 000 ms with 1 000 ms ticks, carrying the index
        // and drawable it was given.
        TransitionTimer timer = new TransitionTimer(this, 10000L, 1000L, index, drawable);
        timer.start();
    }

    // Builds the selection bundle; it is not sent anywhere.
    public void logSelection(String itemName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
    }

}
