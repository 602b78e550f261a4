/*
 * Shares a saved created-quote image: on tap it logs an analytics event, then opens a chooser for
 * an ACTION_SEND intent carrying the content Uri that ShareViewHolder built for the file.
 */
package app.feed.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.home.mohit.quotes.utilities.AnalyticsHelper;
import com.home.mohit.quotes.utilities.AppUtils;

/**
 * CLick listener
 */
class CreatedQuoteShareClickListener implements View.OnClickListener {

    final ShareViewHolder holder;
    final Uri uri;

    CreatedQuoteShareClickListener(ShareViewHolder holder, Uri uri) {
        this.holder = holder;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper.sendEvent("Create Quote", "Anywhere Share - Created Quote", "Share Created Quote");
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // Grants the receiving app read access to the content Uri, which it could not open
        // otherwise.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        AppUtils.appContext.startActivity(Intent.createChooser(shareIntent, "Share on Whatsapp/Insta/fb"));
    }
}
