/*
 * Builds ACTION_SEND intents for a content uri and passes them to AppUtils.share, which targets
 * the named package when installed.
 */
package com.home.mohit.quotes.utilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares an image to WhatsApp or Instagram, or through a chooser when that app is missing.
 */
public class ShareHelper {

    public static void shareToWhatsApp(Uri uri, String text, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The read grant lets the receiving app open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        AppUtils.share(activity, intent, "com.whatsapp");
    }

    public static void shareToInstagram(String type, Uri uri, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        AppUtils.share(activity, intent, "com.instagram.android");
    }
}
