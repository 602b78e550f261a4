/*
 * Shows an advertisement inside a recycler row: either a Google Mobile Ads banner added to the
 * row, or a native app-install ad loaded asynchronously. bind reads the item JSON and picks the
 * path. On the native path it calls loadAds, whose AdLoader hands a loaded ad to
 * NativeAppInstallListener; that listener inflates a layout with this holder's inflater, fills it
 * through populateInstallAd and puts it into the row's placeholder frame. The row view must be a
 * RelativeLayout, because bind casts it to add and remove the banner. The adId field carries the
 * unit id from bind to loadAds.
 */
package app.feed.ui2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

import java.util.List;

import org.json.JSONObject;

public class AdViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-visible so the native-ad listeners can inflate their ad layouts with it.
     */
    LayoutInflater inflater;
    private AdView adView;
    private View rootView;
    public String adId;

    public AdViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        inflater = (LayoutInflater) AppUtils.appContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Asks only for app-install ads, so this call registers no content-ad listener.
     */
    private void loadInstallAd() {
        loadAds(true, false);
    }

    public void bind(JSONObject item) {
        // A recycled holder drops the banner that its earlier bind added.
        ((RelativeLayout) rootView).removeView(adView);
        // Missing keys fall back to an AdMob banner that uses the banner_ad string resource.
        // Example: {} adds a banner with that id; {"type":"native_x"} loads a native ad with
        // native_key and ignores any ad_id; {"company":"other"} adds nothing, so the row is left
        // empty after the removal above.
        String company = item.optString("company", "admob");
        String type = item.optString("type", "banner");
        adId = item.optString("ad_id", AppUtils.getContext().getString(R.string.banner_ad));

        if (type.contains("native")) {
            adId = AppUtils.appContext.getString(R.string.native_key);
            loadInstallAd();

        } else {
            if (company.contains("admob")) {
                adView = AppUtils.createAdView(adId);
                ((RelativeLayout) rootView).addView(adView);
            }
        }

    }

    /**
     * Registers each asset view with the native ad view, fills the texts and the icon, and shows
     * either the video or the first image. The ad itself is registered last, once every asset view
     * is set.
     */
    void populateInstallAd(NativeAppInstallAd nativeAppInstallAd,
                           NativeAppInstallAdView adView) {
        VideoController vc = nativeAppInstallAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAppInstallAd.getIcon().getDrawable());

        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        // Exactly one of the media view and the image view is shown, chosen by
        // vc.hasVideoContent(). The other is set GONE.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
            vc.play();
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = nativeAppInstallAd.getImages();
            if (images.size() > 0) {
                mainImageView.setImageDrawable(images.get(0).getDrawable());
            }
        }
        // INVISIBLE rather than GONE keeps the price view's layout space when the ad has no price.
        if (nativeAppInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        }
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Follows the same pattern as populateInstallAd for content ads, without video handling. The
     * logo is set explicitly to visible or invisible in both cases.
     */
    void populateContentAd(NativeContentAd nativeContentAd,
                           NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        List<NativeAd.Image> images = nativeContentAd.getImages();

        // With no images, the image view is left as it was inflated.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image logoImage = nativeContentAd.getLogo();

        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Returns without a request when neither format is wanted. Otherwise each call builds a fresh
     * AdLoader and sends a new request. Videos start muted, failures reach AdFailureListener, and
     * a loaded ad arrives through the listener registered for its format.
     */
    private void loadAds(boolean needInstallAd, boolean needContentAd) {
        if (!needInstallAd && !needContentAd) {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(AppUtils.appContext, adId);

        if (needInstallAd) {
            builder.forAppInstallAd(new NativeAppInstallListener(this));
        }

        if (needContentAd) {
            builder.forContentAd(new NativeContentListener(this));
        }

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdFailureListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
