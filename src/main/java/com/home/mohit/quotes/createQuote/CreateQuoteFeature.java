package com.home.mohit.quotes.createQuote;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.home.mohit.quotes.Gallery.GalleryLoader;
import com.home.mohit.quotes.universalRecycler.UniversalAdapter;
import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;
import com.home.mohit.quotes.utilities.AnalyticsHelper;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.Constants;
import com.home.mohit.quotes.utilities.FavoritesManager;
import com.gardanex.quotes.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateQuoteFeature extends Activity {


    Button insertTextButton, removeBackgroundButton, scaleImageButton, fontChangeButton, copyrightButton,
            centerAlignButton, leftAlignButton, rightAlignButton, colorChangeButton, doneButton;
    RelativeLayout canvasLayout;
    ImageView finalImageView;
    public TextView quoteText,copyrightName;
    SeekBar sizeSeekBar;
    float lastX = 0, lastY = 0;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Holds the stored "copy_name" preference once onCreate finds one; otherwise it stays null.
     */
    String copyName = null;
    /**
     * Compared with the incoming request code in onActivityResult; results carrying any other code
     * are ignored.
     */
    int requestCode = 1;
    Boolean boolFlag = false;
    ArrayList<JSONObject> toolList = new JsonObjectList(this);
    /**
     * Null until onCreate, which fills it with twenty font entries; showFontChooser passes this
     * same list to its recycler view.
     */
    ArrayList<JSONObject> fontList;

    /**
     * Acts only when the request code equals the requestCode field (1), the result is RESULT_OK
     * and a data URI is present. Glide then loads that URI as a bitmap into a BitmapImageTarget
     * built for the final image view. Cancelled results and intents without data leave the canvas
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri u = data.getData();
                ImageView img = (ImageView) findViewById(R.id.image_final_image);
                com.bumptech.glide.Glide.with(AppUtils.getContext())
                        .load(u)
                        .asBitmap()
                        .into(new BitmapImageTarget(this, img));
            }
        }
    }

    /**
     * Order matters below: AppUtils is given this activity before quoteText is built from
     * AppUtils.appContext, the findViewById calls follow setContentView, and quoteText gets its
     * layout params before it is added to canvasLayout.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_quote);
        AppUtils.setContext(this);
        prefs = FavoritesManager.getPrefs();
        prefsEditor = prefs.edit();
        AnalyticsHelper.sendEvent("Create Quote", "Open Create Quote", "Quote-Create Feature");
        fontList = new ArrayList<>();

        insertTextButton = (Button) findViewById(R.id.text_insert);
        colorChangeButton = (Button) findViewById(R.id.color_change);
        fontChangeButton = (Button) findViewById(R.id.font_change);
        canvasLayout = (RelativeLayout) findViewById(R.id.linearlayout_create);
        quoteText = new TextView(AppUtils.appContext);
        sizeSeekBar = (SeekBar) findViewById(R.id.seek_size);
        finalImageView = (ImageView) findViewById(R.id.image_final_image);
        copyrightButton = (Button) findViewById(R.id.copyright);
        scaleImageButton = (Button) findViewById(R.id.scale_image);
        leftAlignButton = (Button) findViewById(R.id.left_align);
        rightAlignButton = (Button) findViewById(R.id.right_align);
        centerAlignButton = (Button) findViewById(R.id.center_align);
        doneButton = (Button) findViewById(R.id.done_photo);
        removeBackgroundButton = (Button) findViewById(R.id.remove_background);
        // showTextInputDialog treats any text containing "on Text" as this placeholder and does
        // not prefill it. The size of 22 matches the seek bar's starting progress, so bar and text
        // start in step.
        quoteText.setText("Click on Text Button to write quote.");
        quoteText.setTextColor(getResources().getColor(R.color.white));
        quoteText.setTextSize(22);
        removeBackgroundButton.setOnClickListener(new ClearImageListener(this));
        finalImageView.setBackgroundColor(getResources().getColor(R.color.white));
        scaleImageButton.setOnClickListener(new ScaleTypeToggleListener(this));
        UniversalRecyclerView list = (UniversalRecyclerView) findViewById(R.id.list_create);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayout.HORIZONTAL);
        list.setLayoutManager(layoutManager);
        // This list is passed to setItems and WallpaperLoadCallback while still empty; its eight
        // entries are appended, in gallery, solid, em, then drawable order, only at the end of
        // onCreate.
        ArrayList<JSONObject> tools = new ArrayList<>();
        ImagePickCallback imageOnclickCallback = new ImagePickCallback(this);
        doneButton.setOnClickListener(new SaveDrawingListener(this));
        // Eight background tool entries follow, all with ty "cw": the first has url "gallery", the
        // second "solid", the third "em" plus a drawable id, and the last five only a drawable id.
        // A JSONException is printed and leaves that entry with the keys put before it.
        JSONObject gson = new JSONObject();
        try {
            gson.put("ty", "cw");
            gson.put("url", "gallery");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject gson1 = new JSONObject();
        try {
            gson1.put("ty", "cw");
            gson1.put("url", "solid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject gson2 = new JSONObject();
        try {
            gson2.put("ty", "cw");
            gson2.put("url", "em");
            gson2.put("draw", R.drawable.bb0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject gson3 = new JSONObject();
        try {
            gson3.put("ty", "cw");
            gson3.put("draw", R.drawable.bb1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject gson4 = new JSONObject();
        try {
            gson4.put("ty", "cw");
            gson4.put("draw", R.drawable.bb2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject gson5 = new JSONObject();
        try {
            gson5.put("ty", "cw");
            gson5.put("draw", R.drawable.bb3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject gson6 = new JSONObject();
        try {
            gson6.put("ty", "cw");
            gson6.put("draw", R.drawable.bb4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject gson7 = new JSONObject();
        try {
            gson7.put("ty", "cw");
            gson7.put("draw", R.drawable.qb6);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        list.setItems(tools);
        // The adapter is read after setItems and cast to UniversalAdapter; its create-wall
        // listener is the ImagePickCallback built above.
        UniversalAdapter adapter = (UniversalAdapter) list.getAdapter();
        adapter.setCreateWallListener(imageOnclickCallback);
        WallpaperLoadCallback createListListener = new WallpaperLoadCallback(this, tools, list);
        new FontLoadCallback(this);
        // THREAD_POOL_EXECUTOR lets this AsyncTask run alongside others instead of waiting in the
        // default serial queue. The loader receives createListListener and the wallpaper URL from
        // Constants.
        new GalleryLoader(createListListener, Constants.wallpaperUrl).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);

        // The quote starts centered in the canvas and sized to its text; positionText later moves
        // it with setX and setY.
        RelativeLayout.LayoutParams quoteTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        quoteTextParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        quoteText.setLayoutParams(quoteTextParams);
        // Replaces the white color set above, so the text starts black.
        quoteText.setTextColor(getResources().getColor(R.color.black));
        canvasLayout.addView(quoteText);
        quoteText.setGravity(Gravity.CENTER);
        // The asset path is "fonts/" plus the ttf value of the "Love & Sunshine" font entry plus
        // ".ttf".
        Typeface type = Typeface.createFromAsset(AppUtils.appContext.getAssets(), "fonts/Love & Sunshine - TTF.ttf");
        quoteText.setTypeface(type);
        leftAlignButton.setOnClickListener(new AlignLeftListener(this));
        rightAlignButton.setOnClickListener(new AlignRightListener(this));
        centerAlignButton.setOnClickListener(new CenterAlignListener(this));
        colorChangeButton.setOnClickListener(new ColorButtonListener(this));
        fontChangeButton.setOnClickListener(new FontButtonListener(this));
        insertTextButton.setOnClickListener(new TextButtonListener(this));
        copyrightName = (TextView) findViewById(R.id.copyright_name);
        if (prefs.contains("copy_name")) {
            String namePrefs = prefs.getString("copy_name", null);
            if (namePrefs != null) {
                copyName = namePrefs;
                copyrightName.setText(namePrefs);
                copyrightName.setTextColor(getResources().getColor(R.color.black));
            }
        }
        quoteText.setOnTouchListener(new DragTouchListener(this));
        copyrightButton.setOnClickListener(new NameClickListener(this));
        sizeSeekBar.setProgress(22);
        // SRC_IN keeps each drawable's shape and alpha but paints it red, for both the track and
        // the thumb.
        sizeSeekBar.getProgressDrawable().setColorFilter(
                Color.RED, PorterDuff.Mode.SRC_IN);
        sizeSeekBar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        sizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        // Twenty font entries, each with title, ty and ttf keys; the first two are filled inline
        // and the rest through addFontJson. They are added to fontList in numeric order, which is
        // the order showFontChooser passes to its recycler view.
        JSONObject font1 = new JSONObject();
        try {
            font1.put("title", "Angeline");
            font1.put("ty", "font");
            font1.put("ttf", "Angeline Vintage_Demo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject font2 = new JSONObject();
        try {
            font2.put("title", "HUGS");
            font2.put("ty", "font");
            font2.put("ttf", "Hugs & Kisses xoxo Demo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject font3 = new JSONObject();
        JSONObject font4 = new JSONObject();
        JSONObject font5 = new JSONObject();
        JSONObject font6 = new JSONObject();
        JSONObject font7 = new JSONObject();
        JSONObject font8 = new JSONObject();
        JSONObject font9 = new JSONObject();
        JSONObject font10 = new JSONObject();
        JSONObject font11 = new JSONObject();
        JSONObject font12 = new JSONObject();
        JSONObject font13 = new JSONObject();
        JSONObject font14 = new JSONObject();
        JSONObject font15 = new JSONObject();
        JSONObject font16 = new JSONObject();
        JSONObject font17 = new JSONObject();
        JSONObject font18 = new JSONObject();
        JSONObject font19 = new JSONObject();
        JSONObject font20 = new JSONObject();
        addFontJson(font3, "3x5", "", "3X5_____");
        addFontJson(font4, "Special", "font", "28 Days Later");
        addFontJson(font5, "Bleeding", "font", "Bleeding_Cowboys");
        addFontJson(font6, "Filxgirl", "font", "Filxgirl");
        addFontJson(font7, "Leadcoat", "font", "Leadcoat");
        addFontJson(font8, "OutWrite", "font", "Outwrite");
        addFontJson(font9, "SF Collegaite", "font", "SF Collegiate");
        addFontJson(font10, "Lato", "font", "Lato-Regular");
        addFontJson(font11, "Bad Skizoff", "font", "Bad Skizoff");
        addFontJson(font12, "Beautiful Creatures", "font", "Beautiful Creatures");
        addFontJson(font13, "Blind Signature", "font", "Blind Signature");
        addFontJson(font14, "Chais Hand", "font", "ChaisHand");
        addFontJson(font15, "Keep Scrolling", "font", "KeepScrollingDEMO");
        addFontJson(font16, "Love & Sunshine", "font", "Love & Sunshine - TTF");
        addFontJson(font17, "Naughty Scratch", "font", "naughty_scratch_free");
        addFontJson(font18, "Otterly Adorable", "font", "Otterly Adorable - TTF");
        addFontJson(font19, "Rainbow Bridge", "font", "Rainbow Bridge Personal Use");
        addFontJson(font20, "Ed Sloppy", "font", "zai_EdSloppyHandwritten");
        fontList.add(font1);
        fontList.add(font2);
        fontList.add(font3);
        fontList.add(font4);
        fontList.add(font5);
        fontList.add(font6);
        fontList.add(font7);
        fontList.add(font8);
        fontList.add(font9);
        fontList.add(font10);
        fontList.add(font11);
        fontList.add(font12);
        fontList.add(font13);
        fontList.add(font14);
        fontList.add(font15);
        fontList.add(font16);
        fontList.add(font17);
        fontList.add(font18);
        fontList.add(font19);
        fontList.add(font20);
        tools.add(gson);
        tools.add(gson1);
        tools.add(gson2);
        tools.add(gson3);
        tools.add(gson4);
        tools.add(gson5);
        tools.add(gson6);
        tools.add(gson7);
    }

    protected void onResume() {
        super.onResume();
    }

    // Moves the quote text to the given position, kept inside the canvas bounds
    final void positionText(float x, float y) {
        // x and y are taken as the text's left and bottom edges. y is first capped at the canvas
        // bottom, then raised by the text height. Example with the canvas at (0, 100), 500x800,
        // and the text 200x50: input (450, 1000) caps y to 900, then 850. x + 200 = 650 exceeds
        // 500, so x becomes 300. The result is (300, 850).
        float newXPosition = x;
        float newYPosition = y;
        if (newXPosition > canvasLayout.getX()) {
            if (newYPosition > canvasLayout.getY() + canvasLayout.getHeight()) {
                newYPosition = canvasLayout.getY() + canvasLayout.getHeight();
            }
            newYPosition = newYPosition - quoteText.getHeight();
        } else {
            newXPosition = canvasLayout.getX();
            if (newYPosition > canvasLayout.getY() + canvasLayout.getHeight()) {
                newYPosition = canvasLayout.getY() + canvasLayout.getHeight();
            }
            newYPosition = newYPosition - quoteText.getHeight();
        }
        // Keeps the text's right edge inside the canvas. If the text is wider than the canvas,
        // this leaves x left of the canvas edge.
        if (newXPosition + quoteText.getWidth() > canvasLayout.getX() + canvasLayout.getWidth()) {
            newXPosition = (canvasLayout.getX() + canvasLayout.getWidth()) - quoteText.getWidth();
        }
        // The top clamp runs last, so it wins when the text is taller than the canvas. Example
        // with the canvas above: input (-20, 120) gives x 0 and y 120 - 50 = 70, which is raised
        // to 100.
        if (newYPosition < canvasLayout.getY()) {
            newYPosition = canvasLayout.getY();
        }
        quoteText.setX(newXPosition);
        quoteText.setY(newYPosition);
    }

    /**
     * Shows a full-width dialog built from custom_dialog; container only supplies layout params
     * for inflation, and nothing is attached to it. Confirm goes to a NameConfirmListener holding
     * the field, the target view and the dialog; cancel goes to a DialogDismissListener holding
     * the dialog.
     */
    public void showTextInputDialog(ViewGroup container, TextView view, String hint, String text) {
        LinearLayout viewInflated = (LinearLayout) LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.custom_dialog, container, false);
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
        EditText textField = (EditText) viewInflated.findViewById(R.id.add_video_url);
        textField.setHint(hint);
        TextView next = (TextView) viewInflated.findViewById(R.id.next_button);
        TextView cancel = (TextView) viewInflated.findViewById(R.id.cancel_button);
        // A null text, or any text containing "on Text" such as the placeholder, leaves the field
        // empty under the hint. Other text is filled in, with the cursor after its last character.
        if (text != null && !text.contains("on Text")) {
            textField.setText(text);
            textField.setSelection(text.length());
        }
        next.setOnClickListener(new NameConfirmListener(this, textField, view, dialog));
        cancel.setOnClickListener(new DialogDismissListener(this, dialog));
    }

    /**
     * Uses the same dialog setup as showTextInputDialog, shows fontList in the dialog's recycler
     * view, and routes choices to a FontSelectCallback holding this activity and the dialog.
     */
    public void showFontChooser(ViewGroup container) {
        LinearLayout viewInflated = (LinearLayout) LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.font_chooser_dialog, container, false);
        Dialog dialog = new Dialog(AppUtils.getContext());

        dialog.setContentView(viewInflated);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // WindowManager.LayoutParams.height is in pixels, so the chooser is 1000 pixels tall
            // whatever the screen density.
            lp.height = 1000;
            window.setAttributes(lp);
        }
        dialog.show();
        UniversalRecyclerView recyclerView = (UniversalRecyclerView) viewInflated.findViewById(R.id.font_chooser_recyclerview);
        FontSelectCallback fontSelectCallback = new FontSelectCallback(this, dialog);
        recyclerView.setItems(fontList);
        UniversalAdapter adapter = (UniversalAdapter) recyclerView.getAdapter();
        adapter.setFontListener(fontSelectCallback);
    }

    /**
     * Fills the given object in place with the three keys that font entries use. On a
     * JSONException the error is printed, and keys already put remain.
     */
    public void addFontJson(JSONObject fontJson, String title, String ty, String ttf) {
        try {
            fontJson.put("title", title);
            fontJson.put("ty", ty);
            fontJson.put("ttf", ttf);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
