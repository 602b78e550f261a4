/*
 * Binds one quote row (the quote text, the copy and share buttons, and double-tap handling) and
 * plays the heart animation on request. bind optionally parses a JSON list of quotes into the
 * quotes field. It then sets up a GestureDetector whose double-tap callbacks go to an
 * ImageGestureListener built with this holder, the position and the quote; touches on the row
 * reach the detector through a TouchListener. animateHeart scales and fades the heart and its
 * circle background, then hides both through HideOnAnimationEnd.
 */
package app.feed.ui2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.mohit.quotes.activity.QuoteListAdapter;
import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuoteViewHolder extends RecyclerView.ViewHolder {
    private TextView quoteText;
    private ImageView shareIcon;
    /**
     * heartIcon and circleBg are package-visible, so other classes in the package can reach them.
     */
    ImageView heartIcon;
    private ImageView copyIcon;
    View circleBg;
    /**
     * Set to true once a quotes string parses as JSON and never reset by this class, so it stays
     * true when the holder is later rebound without one.
     */
    Boolean hasQuoteList = false;

    String[] quotes;
    private View rootView;
    private static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

    public QuoteViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        quoteText = (TextView) itemView.findViewById(R.id.quoteView);
        heartIcon = (ImageView) itemView.findViewById(R.id.heart);
        copyIcon = (ImageView) itemView.findViewById(R.id.copy_quote);
        circleBg = itemView.findViewById(R.id.circleBg);
        shareIcon = (ImageView) itemView.findViewById(R.id.button);
        heartIcon.setImageResource(R.drawable.ic_heart);
    }

    /**
     * A non-null quotesString must be a JSON object with a "data" array of objects. Example:
     * {"data":[{"quote":"A"},{"quote":"B"}]} gives quotes = {"A","B"}. A null string, or one that
     * is not JSON, leaves quotes as it was.
     */
    public void bind(JSONObject object, int position, String quotesString) {
        JSONObject quotesjson = null;
        if (quotesString != null) {
            try {
                quotesjson = new JSONObject(quotesString);
                hasQuoteList = true;
                JSONArray quotesArray = quotesjson.optJSONArray("data");
                quotes = new String[quotesArray.length()];
                for (int i = 0; i < quotesArray.length(); i++) {
                    JSONObject ob = quotesArray.optJSONObject(i);
                    quotes[i] = ob.optString("quote");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String quote = object.optString("quote");
        copyIcon.setOnClickListener(new CopyClickListener(this, quote));

        quoteText.setText(quote);
        // A new detector and new listeners are made on each bind, so they capture this row's
        // current quote and position.
        final GestureDetector gestureDetector = new GestureDetector(AppUtils.appContext,
                new QuoteListAdapter.SimpleTapListener());
        gestureDetector.setOnDoubleTapListener(
                new ImageGestureListener(this, position, quote));

        rootView.setOnTouchListener(new TouchListener(this, gestureDetector));
        shareIcon.setOnClickListener(new ShareClickListener(this, quote));
    }

    /**
     * Timeline from the start: the heart scales from 0.1 to 1 over 0 to 200 ms and fades from 1 to
     * 0 over 150 to 350 ms. The background scales from 0.1 to 1 over 0 to 300 ms, then back to 0
     * over 300 to 600 ms. At 600 ms HideOnAnimationEnd sets both views GONE.
     */
    void animateHeart(final View bgView, final View heartImageView) {
        heartImageView.setVisibility(View.VISIBLE);
        bgView.setVisibility(View.VISIBLE);

        // Starting values are reset here because a reused view may still hold the end state of an
        // earlier run.
        heartImageView.setScaleY(0.1f);
        heartImageView.setScaleX(0.1f);
        heartImageView.setAlpha(1f);
        bgView.setScaleY(0.1f);
        bgView.setScaleX(0.1f);

        AnimatorSet animatorSet = new AnimatorSet();

        // The animators named bg drive heartImageView, and those named img drive bgView.
        ObjectAnimator bgScaleYAnim = ObjectAnimator.ofFloat(heartImageView, "scaleY", 0.1f, 1f);
        bgScaleYAnim.setDuration(200);
        bgScaleYAnim.setInterpolator(decelerateInterpolator);
        ObjectAnimator bgScaleXAnim = ObjectAnimator.ofFloat(heartImageView, "scaleX", 0.1f, 1f);
        bgScaleXAnim.setDuration(200);
        bgScaleXAnim.setInterpolator(decelerateInterpolator);
        ObjectAnimator bgAlphaAnim = ObjectAnimator.ofFloat(heartImageView, "alpha", 1f, 0f);
        bgAlphaAnim.setDuration(200);
        bgAlphaAnim.setStartDelay(150);
        bgAlphaAnim.setInterpolator(decelerateInterpolator);

        ObjectAnimator imgScaleUpYAnim = ObjectAnimator.ofFloat(bgView, "scaleY", 0.1f, 1f);
        imgScaleUpYAnim.setDuration(300);
        imgScaleUpYAnim.setInterpolator(decelerateInterpolator);
        ObjectAnimator imgScaleUpXAnim = ObjectAnimator.ofFloat(bgView, "scaleX", 0.1f, 1f);
        imgScaleUpXAnim.setDuration(300);
        imgScaleUpXAnim.setInterpolator(decelerateInterpolator);

        ObjectAnimator imgScaleDownYAnim = ObjectAnimator.ofFloat(bgView, "scaleY", 1f, 0f);
        imgScaleDownYAnim.setDuration(300);
        imgScaleDownYAnim.setInterpolator(accelerateInterpolator);
        ObjectAnimator imgScaleDownXAnim = ObjectAnimator.ofFloat(bgView, "scaleX", 1f, 0f);
        imgScaleDownXAnim.setDuration(300);
        imgScaleDownXAnim.setInterpolator(accelerateInterpolator);

        animatorSet.playTogether(bgScaleYAnim, bgScaleXAnim, bgAlphaAnim, imgScaleUpYAnim, imgScaleUpXAnim);
        // after(imgScaleUpYAnim) starts the shrink only when the 300 ms background scale-up has
        // ended.
        animatorSet.play(imgScaleDownYAnim).with(imgScaleDownXAnim).after(imgScaleUpYAnim);

        animatorSet.addListener(new HideOnAnimationEnd(this, heartImageView, bgView));

        animatorSet.start();
    }
}
