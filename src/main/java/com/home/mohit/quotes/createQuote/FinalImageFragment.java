/*
 * Shows a finished quote image and shares it. setBitmap stores the bitmap and saves it as a JPEG
 * in a Latest_Status folder on external storage. scanFile then turns the file into a FileProvider
 * URI, keeps it in the static shareUri and broadcasts a media scan. onCreateView wires the share
 * buttons and the set-as-picture text to listener classes holding this fragment, asks for storage
 * permission when needed, and stores a QuoteRecord if an image path was already saved.
 * onActivityCreated then puts bitmap into the image view.
 */
package com.home.mohit.quotes.createQuote;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.Tracker;
import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;
import com.home.mohit.quotes.utilities.AnalyticsApplication;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.Constants;
import com.home.mohit.quotes.utilities.PermissionUtils;
import com.gardanex.quotes.R;

import app.feed.data.RealmProvider;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class FinalImageFragment extends Fragment {
    /**
     * Static and shared by every instance; HashtagShareListener and ImageShareListener read it
     * directly. Each scanFile call overwrites it, and it stays null until the first.
     */
    static Uri shareUri;
    ImageView finalImageView;
    Button whatsappButton, instagramButton, facebookButton, anyShareButton;
    UniversalRecyclerView belowRecycler;
    TextView whatsappDpText;
    File statusDir = new File(Environment.getExternalStorageDirectory(), File.separator + "Latest_Status");
    /**
     * savedPath is the path of the last image that was written successfully, and saveQuoteRecord
     * reads it.
     */
    String savedPath, fileName;
    View rootView;
    Bitmap bitmap;
    Tracker tracker;
    /**
     * Each save draws the next id from 1 up to the previous one: 10000, then for example 4217,
     * then a value up to 4217. An existing file with the same name is deleted, so a repeated id
     * overwrites it.
     */
    int imageId = 10000;
    RealmProvider realmFactory;
    Realm realm;

    /**
     * The image is registered through scanFile before savedPath is set. A failed write returns
     * before both, so savedPath keeps its previous value.
     */
    private void saveBitmap(Bitmap bit) {
        statusDir.mkdirs();
        Random random = new Random();
        // nextInt(n) returns 0 to n-1. Once the id reaches 1, every later save gets 1, because
        // nextInt(1) is always 0.
        imageId = random.nextInt(imageId) + 1;
        fileName = "Latest_status-" + imageId + ".jpg";
        File imageFile = new File(statusDir, fileName);
        if (imageFile.exists()) {
            imageFile.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // JPEG at quality 90. The stream is closed either way; if writing fails, the error is
            // printed and nothing is scanned or stored.
            bit.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        scanFile(imageFile.getPath());
        savedPath = imageFile.getPath();

    }

    /**
     * Runs after onCreateView, so finalImageView exists. It shows whatever bitmap holds at this
     * point, and nothing if setBitmap has not been called.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        finalImageView.setImageBitmap(bitmap);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.final_image_share, container, false);
        tracker = ((AnalyticsApplication) getActivity().getApplication()).getTracker();
        realmFactory = new RealmProvider();
        // Records savedPath as it is now, which is still null unless setBitmap saved the image
        // before this view was created.
        saveQuoteRecord();
        belowRecycler = (UniversalRecyclerView) rootView.findViewById(R.id.below_urv);
        finalImageView = (ImageView) rootView.findViewById(R.id.image_final);
        whatsappButton = (Button) rootView.findViewById(R.id.whatsapp_share);
        instagramButton = (Button) rootView.findViewById(R.id.instagram_share);
        facebookButton = (Button) rootView.findViewById(R.id.facebook_share);
        anyShareButton = (Button) rootView.findViewById(R.id.any_share);
        FacebookSdk.sdkInitialize(AppUtils.appContext);
        whatsappDpText = (TextView) rootView.findViewById(R.id.whatsapp_dp);
        whatsappDpText.setOnClickListener(new SetAsDpListener(this));
        belowRecycler.loadUrl(Constants.quotesUrl);

        // Only on API 23 and later, and only when write access is missing, is the rationale
        // request made, asking for both read and write external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtils.hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtils.requestPermissionWithRationale(
                        "Permission required to access gallery, media to Save Image In Gallery , click on ALLOW in next dialog",
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PermissionUtils.requestCodeDefault);
            }
        }
        whatsappButton.setOnClickListener(new ShareWhatsappListener(this));
        instagramButton.setOnClickListener(new ShareInstagramListener(this));
        anyShareButton.setOnClickListener(new ShareAnywhereListener(this));
        facebookButton.setOnClickListener(new FacebookShareListener(this));
        return rootView;
    }

    /**
     * Stores the file's content URI from the app's FileProvider authority in shareUri and
     * broadcasts it; a null path changes nothing. getUriForFile throws if the file is not under a
     * path configured for that authority.
     */
    public static void scanFile(final String pathToScan) {
        if (pathToScan == null)
            return;
        File file = new File(pathToScan);
        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        shareUri = android.support.v4.content.FileProvider.getUriForFile(AppUtils.appContext, "com.example.quotes.provider", file);
        notifyGalleryScan(shareUri);
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE through the app context, then shows the saved
     * toast; a null URI does neither.
     */
    public static void notifyGalleryScan(Uri shareUri) {
        if (shareUri == null)
            return;
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(shareUri);
        AppUtils.appContext.sendBroadcast(scanIntent);
        AppUtils.showToast("Image Saved in Gallery or Latest_Status Folder ");
    }

    /**
     * Saves to disk at once on the calling thread. Called before onCreateView, it also fills
     * savedPath, so a record is stored there.
     */
    public void setBitmap(Bitmap bit) {
        bitmap = bit;
        saveBitmap(bit);
    }

    /**
     * Both buttons dismiss the dialog and share shareUri to Instagram; only the confirm button
     * first copies hashtags to the clipboard.
     */
    public void showInstaDialog(ViewGroup container) {
        LinearLayout viewInflated = (LinearLayout) LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.dialog_custom_insta, container, false);
        Dialog dialog = new Dialog(AppUtils.getContext());

        dialog.setContentView(viewInflated);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        dialog.show();
        TextView next = (TextView) viewInflated.findViewById(R.id.next_button);
        TextView cancel = (TextView) viewInflated.findViewById(R.id.cancel_button);
        next.setOnClickListener(new HashtagShareListener(this, dialog));
        cancel.setOnClickListener(new ImageShareListener(this, dialog));
    }
    /**
     * Stores one QuoteRecord whose text is the saved image path, not the quote, stamped with the
     * current time. Nothing is stored when no image was saved.
     */
    public void saveQuoteRecord() {
        if (savedPath == null) return;
        // The record is written in one transaction, begun here on the Realm from RealmProvider and
        // committed below.
        realm = realmFactory.getRealm();
        realm.beginTransaction();
        QuoteRecord quoteRecord = realm.createObject(QuoteRecord.class);
        quoteRecord.setText(savedPath);
        quoteRecord.setTimestamp(System.currentTimeMillis());
        realm.copyToRealm(quoteRecord);
        realm.commitTransaction();
    }
}
