package com.home.mohit.quotes.utilities;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.home.mohit.quotes.activity.BrowserActivity;
import com.home.mohit.quotes.activity.Quotes;
import com.home.mohit.quotes.createQuote.CreateQuoteFeature;
import com.home.mohit.quotes.createQuote.FinalImageFragment;
import com.gardanex.quotes.R;

import java.io.File;
import java.io.FileOutputStream;

import app.feed.data.RealmProvider;
import app.feed.data.SharedQuote;
import app.feed.ui.CustomFragment;
import app.remoteconfig.FeedConfigHolder;
import io.realm.Realm;

/**
 * App-wide helpers. Each screen calls setContext(this) when it starts, so both context fields
 * point at the current activity (the application sets them first); helpers that start
 * activities, show fragments or cast to Activity rely on that.
 */
public class AppUtils {
    public static Context context;
    public static Context appContext;
    /**
     * Result codes of the loaders: resultSuccess for a success, resultFailure for an empty or
     * failed result.
     */
    public static final int resultSuccess = 0;
    public static final int resultFailure = 1;
    public static MediaPlayer mediaPlayer;

    public static void setContext(Context c) {
        context = c;
        appContext = c;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isPackageInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void openUrl(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The web link opens in the YouTube app when it is installed, else in the browser.
     */
    public static void openYoutube(String videoId) {
        openUrl("https://www.youtube.com/watch?v=" + videoId);
    }

    /**
     * Plays the video, within its playlist when one is given, in the YouTube app, which the
     * callers have found installed.
     */
    public static void openYoutubeActivity(String videoId, String title, String playlist) {
        String url = "https://www.youtube.com/watch?v=" + videoId;
        if (playlist != null) url += "&list=" + playlist;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.google.android.youtube");
        intent.putExtra(Intent.EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * A promo video: played like the "videoinapp" start tag; with "load" set, its promo list is
     * shown in the current screen as well.
     */
    public static void openCustomYoutube(String videoId, String name, String promoUrl, String load) {
        if (load != null && !TextUtils.isEmpty(promoUrl)) showWebFragment(promoUrl, name);
        if (isPackageInstalled("com.google.android.youtube")) openYoutubeActivity(videoId, name, null);
        else openYoutube(videoId);
    }

    public static void openInstagramProfile(String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + name));
        intent.setPackage("com.instagram.android");
        context.startActivity(intent);
    }

    /**
     * Sends the intent straight to the given app when it is installed, otherwise through a
     * chooser.
     */
    static void share(Context c, Intent intent, String packageName) {
        if (isPackageInstalled(packageName)) {
            intent.setPackage(packageName);
            c.startActivity(intent);
        } else {
            c.startActivity(Intent.createChooser(intent, "Share via "));
        }
    }

    /**
     * Shares the app with the share message of the feed config.
     */
    public static void shareOnWhatsApp() {
        shareQuoteToWhatsApp(FeedConfigHolder.INSTANCE.getLoader().loadFeedConfig(context).getFeed_share_msg());
    }

    public static void shareQuoteToWhatsApp(String quote) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, quote);
        share(context, intent, "com.whatsapp");
    }

    /**
     * Hands the image to WhatsApp's "set as" (profile photo).
     */
    public static void shareImageToWhatsApp(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("mimeType", "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share(context, intent, "com.whatsapp");
    }

    /**
     * Writes the bitmap under Latest_Status and shares that file to the Facebook app.
     */
    public static void shareToFacebook(Bitmap bitmap, Activity activity) {
        File file = new File(Environment.getExternalStorageDirectory(), "Latest_Status/facebook_share.jpg");
        file.getParentFile().mkdirs();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.gardanex.quotes.provider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share(activity, intent, "com.facebook.katana");
    }

    public static void shareProduct(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(intent, "Share via "));
    }

    /**
     * Shows the list from url in the current activity, on its framework fragment back stack, which
     * back presses pop.
     */
    public static void showWebFragment(String url, String title) {
        CustomFragment fragment = new CustomFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        fragment.setArguments(args);
        ((Activity) context).getFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    /**
     * setBitmap runs before the fragment is added, so the image is saved before its view exists.
     */
    public static void showBitmapFragment(Bitmap bitmap) {
        FinalImageFragment fragment = new FinalImageFragment();
        fragment.setBitmap(bitmap);
        ((Activity) context).getFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    public static void openBrowser(String url, String name) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    public static void openCreateQuote() {
        context.startActivity(new Intent(context, CreateQuoteFeature.class));
    }

    /**
     * Quotes with tag 16 lists the favourites (QuoteListAdapter category 16).
     */
    public static void openFavorites() {
        Intent intent = new Intent(context, Quotes.class);
        intent.putExtra("tag", 16);
        intent.putExtra("toolbar", "Favourites");
        context.startActivity(intent);
    }

    public static void rateApp(String packageName, String message) {
        if (isPackageInstalled("com.android.vending")) {
            openUrl("market://details?id=" + packageName);
            if (!TextUtils.isEmpty(message)) showToast(message);
        } else {
            showToast("Please Rate us on Play Store");
        }
    }

    public static void openShop() {
        if (isPackageInstalled("com.android.vending")) openUrl("market://search?q=pub:Example Publisher");
        else showToast("Search Example Publisher in Google Play Store");
    }

    public static void emailTo(String mail) {
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail)), "Send mail"));
    }

    public static void sendFeedbackEmail() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/html");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quotes.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, "Feedback - Quotes/Wallpaper");
        i.putExtra(Intent.EXTRA_TEXT, "Hi");
        context.startActivity(Intent.createChooser(i, "Feedback - Quotes/Wallpaper"));
    }

    public static int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("quote", text));
    }

    /**
     * Stores the quote with the current time as a SharedQuote (My quotes, Shared tab).
     */
    public static void saveQuote(String text) {
        Realm realm = new RealmProvider().getRealm();
        realm.beginTransaction();
        SharedQuote sharedQuote = realm.createObject(SharedQuote.class);
        sharedQuote.setQuote(text);
        sharedQuote.setTimestamp(System.currentTimeMillis());
        realm.copyToRealm(sharedQuote);
        realm.commitTransaction();
    }

    /**
     * Starts the sound, or resumes it after pauseAudio; it loops until paused.
     */
    public static void playAudio(String uri) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(appContext.getApplicationContext(), Uri.parse(uri));
            if (mediaPlayer == null) return;
            mediaPlayer.setLooping(true);
        }
        mediaPlayer.start();
    }

    public static void pauseAudio() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public static void loadAdInto(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static AdView createAdView(String adId) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(adId);
        loadAdInto(adView);
        return adView;
    }

    /**
     * Requests an interstitial and shows it once it has loaded.
     */
    public static void loadInterstitialAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
