package app.feed.ui2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

import java.util.List;

import org.json.JSONObject;

/**
 * Shows either a banner or a native install ad, depending on the bound item's "type".
 */
public class AdViewHolder extends RecyclerView.ViewHolder {

    LayoutInflater inflater;
    private AdView adView;
    private View rootView;
    /**
     * Set in bind before loadAds reads it. For native items it holds the native key.
     */
    public String adId;

    public AdViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        inflater = (LayoutInflater) AppUtils.appContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    private void loadInstallAd() {
        loadAds(true, false);
    }

    /**
     * Defaults are company "admob", type "banner", and ad_id from the banner string resource. Any
     * type containing "native" ignores ad_id and company and requests an install ad only.
     */
    public void bind(JSONObject item) {
        // A recycled holder drops the banner that its earlier bind added.
        ((RelativeLayout) rootView).removeView(adView);
        String company = item.optString("company", "admob");
        String type = item.optString("type", "banner");
        adId = item.optString("ad_id", AppUtils.getContext().getString(R.string.banner_ad));

        if (type.contains("native")) {
            adId = AppUtils.appContext.getString(R.string.native_key);
            loadInstallAd();

        } else {
            // For banner items rootView must be a RelativeLayout. Non-admob banners add nothing.
            if (company.contains("admob")) {
                adView = AppUtils.createAdView(adId);
                ((RelativeLayout) rootView).addView(adView);
            }
        }

    }

    /**
     * Registers each asset view with the ad view, fills it from the ad, and calls setNativeAd
     * last, after all asset views are set.
     */
    void populateInstallAd(com.google.android.gms.ads.formats.f nativeAppInstallAd,
                           NativeAppInstallAdView adView) {
        com.google.android.gms.ads.l vc = nativeAppInstallAd.j();

        vc.a(new VideoLifecycleListener(this));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.c());
        ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAppInstallAd.e().a());

        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        // Exactly one of the media view and the image view is shown, chosen by vc.b(). The other
        // is set GONE.
        if (vc.b()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
            vc.a();
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            List<com.google.android.gms.ads.formats.b_2.b_3> images = nativeAppInstallAd.f();
            // Only the first image is used. An empty list leaves the image view blank.
            if (images.size() > 0) {
                mainImageView.setImageDrawable(images.get(0).a());
            }
        }
        // INVISIBLE rather than GONE keeps the price slot's layout space.
        if (nativeAppInstallAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        }
        adView.setNativeAd(nativeAppInstallAd);
    }

    void populateContentAd(com.google.android.gms.ads.formats.g nativeContentAd,
                           NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.e());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.c());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.d());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.b());

        List<com.google.android.gms.ads.formats.b_2.b_3> images = nativeContentAd.f();

        // Only the first image is used. An empty list leaves the image view blank.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).a());
        }

        com.google.android.gms.ads.formats.b_2.b_3 logoImage = nativeContentAd.g();

        // The logo may be absent. INVISIBLE keeps its space, and the else branch sets VISIBLE
        // explicitly.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.a());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Requests native ads of the kinds flagged, using adId as bind set it. With both flags false,
     * nothing is requested.
     */
    private void loadAds(boolean needInstallAd, boolean needContentAd) {
        if (!needInstallAd && !needContentAd) {
            return;
        }
        com.google.android.gms.ads.c_2.a_2 builder = new com.google.android.gms.ads.c_2.a_2(AppUtils.appContext, adId);

        if (needInstallAd) {
            builder.a(new NativeAppInstallListener(this));
        }

        if (needContentAd) {
            builder.a(new NativeContentListener(this));
        }

        // Video and ad options are built fresh on each call and applied to this one loader.
        com.google.android.gms.ads.m videoOptions = new com.google.android.gms.ads.m.a_2().a(true).a();

        com.google.android.gms.ads.formats.c_2 adOptions = new com.google.android.gms.ads.formats.c_2.a_2().a(videoOptions).a();

        builder.a(adOptions);

        com.google.android.gms.ads.c_2 adLoader = builder.a(new AdFailureListener(this)).a();
        adLoader.a(new com.google.android.gms.ads.d_2.a_2().a());
    }
}
