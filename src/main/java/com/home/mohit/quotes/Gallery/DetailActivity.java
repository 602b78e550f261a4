/*
 * Shows a full-screen pager of the images passed in the launching intent and lets the user share
 * the current image or set it as wallpaper. onCreate reads the "data" list and the "pos" index and
 * fills the pager through ImagePagerAdapter, whose ImageFragment pages load each URL with Glide.
 * It then attaches PageChangeListener, which keeps imageUrl and the title on the visible page. The
 * menu and the long-press dialog both call the static shareOrSetWallpaper, which checks storage
 * permission on Android M and later and then runs ShareWallpaperTask; the task downloads the
 * bitmap, applies or shares it and reports by toast.
 */
package com.home.mohit.quotes.Gallery;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.remoteconfig.FeedConfigHolder;
import com.home.mohit.quotes.utilities.AnalyticsApplication;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.PermissionUtils;
import com.home.mohit.quotes.utilities.ImageAction;
import com.gardanex.quotes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class DetailActivity extends AppCompatActivity {

    private ImagePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Replaced in onCreate by the intent's "data" list. The adapter, the page listener and the
     * title all index into it by page position.
     */
    public ArrayList<ImageModel> images = new ArrayList<>();

    /**
     * Set in onCreate before the page listener is attached; PageChangeListener and the More Apps
     * menu item send events through it.
     */
    Tracker tracker;
    /**
     * Static so the static logSelectContent can use it. onCreate and each ImageFragment's
     * onCreateView assign it, and it is null until one of them has run.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    /**
     * Null until PageChangeListener creates one on page 12, 24 and so on; each new ad replaces the
     * previous one.
     */
    InterstitialAd interstitialAd;

    Button instagramButton, whatsappButton, facebookButton, anyShareButton;

    /**
     * URL of the image on screen. It is set from the start position in onCreate and updated by
     * PageChangeListener on each page change; the menu's share and wallpaper actions read it.
     */
    String imageUrl;
    /**
     * Static so the background task and the page listener share it. It is set true only in the
     * wallpaper branch and reset to false at the start of each task and on every page change.
     * onPostExecute reads it to pick the toast.
     */
    static Boolean wallpaperAdded = false;

    android.support.v7.widget.Toolbar toolbar;

    /**
     * Overwritten by every ImageFragment view that is inflated, so it holds the most recently
     * inflated page's layout.
     */
    static RelativeLayout detailLayout;

    /**
     * Read from the "imgUrl" extra; it stays null when the intent has no extras.
     */
    String sourceUrl;
    /**
     * Start index from the "pos" extra, defaulting to 0. Unlike currentPosition, it is not changed
     * by swipes.
     */
    int position;

    /**
     * Set only by PageChangeListener, not when the pager opens at its start position.
     */
    public static int currentPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_detail);
        AppUtils.setContext(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = getIntent().getExtras();
        if( bundle != null)
        {
            sourceUrl = bundle.getString("imgUrl");
        }
        toolbar = (Toolbar) findViewById(R.id.detail_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_keyboard_arrow_left_white_24dp);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        whatsappButton = (Button) findViewById(R.id.whatsapp_share);
        instagramButton = (Button) findViewById(R.id.instagram_share);
        facebookButton = (Button) findViewById(R.id.facebook_share);
        anyShareButton = (Button) findViewById(R.id.any_share);
        // The intent must carry a "data" list with an entry at "pos", or the get calls below fail;
        // openImage builds one with a single entry at 0.
        images = getIntent().getParcelableArrayListExtra("data");
        position = getIntent().getIntExtra("pos", 0);
        setTitle(images.get(position).getTitle());
        imageUrl = images.get(position).getUrl();

        tracker = ((AnalyticsApplication)getApplication()).getTracker();
        // The adapter gets the same list object, so the pages and the page listener index the same
        // entries.
        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(),images);
        viewPager = (ViewPager) findViewById(R.id.container);
        // Passing true draws pages from last to first, so the page to the right is drawn beneath
        // the one to its left while the transformer holds it in place.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
		viewPager.setAdapter(pagerAdapter);
		// The listener is attached only at the end of onCreate, so no onPageSelected runs for the
		// start page; this is why imageUrl and the title are set directly above.
		viewPager.setCurrentItem(position);
        
        AdView mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("CA7EEE341F62D670C3BA32FA07DB5495");
        AdRequest adRequest = builder.build();
        mAdView.loadAd(adRequest);

        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * getItem builds a fresh ImageFragment for each position on demand, and the state adapter may
     * destroy off-screen pages, keeping only their saved state.
     */
    public class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<ImageModel> images = new ArrayList<>();
        public ImagePagerAdapter(android.support.v4.app.FragmentManager fm,ArrayList<ImageModel> images) {
            super(fm);
            this.images = images;
        }
        @Override
        public int getCount() {
            return images.size();
        }
        @Override
        public Fragment getItem(int position) {
            // Position, title and URL go into the fragment's arguments rather than a constructor,
            // so the fragment can be re-created from its Bundle.
            return ImageFragment.newInstance(position, images.get(position).getTitle(), images.get(position).getUrl());
        }
		@Override
		public CharSequence getPageTitle(int position) {
			return images.get(position).getTitle();
		}
    }

    /**
     * Static so the framework can re-create it through its no-argument constructor; its fields are
     * filled only by setArguments.
     */
    public static class ImageFragment extends Fragment {

        int sectionNumber;
        public String imageUrl;
        public String imageTitle;

        /**
         * Packs the position, title and URL under the keys that setArguments reads back. The keys must stay
         * the same in both places.
         */
        public static ImageFragment newInstance(int sectionNumber,String title,String url) {
            ImageFragment fragment = new ImageFragment();
            Bundle args = new Bundle();

            args.putInt("section_number", sectionNumber);
            args.putString("image_title",title);
            args.putString("image_url",url);

            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onResume() {
            super.onResume();

        }

        @Override
        public void setArguments(Bundle args) {
            super.setArguments(args);
            sectionNumber = args.getInt("section_number");
            imageTitle = args.getString("image_title");
            imageUrl = args.getString("image_url");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
            ImageView mImageView =  (ImageView) rootView.findViewById(R.id.detail_image);
            detailLayout = (RelativeLayout)rootView.findViewById(R.id.layout_detail);

            firebaseAnalytics = FirebaseAnalytics.getInstance(AppUtils.appContext);

            // On Android M and later, storage permission is requested as soon as a page view is
            // built, before any share or wallpaper action; shareOrSetWallpaper repeats the check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(!PermissionUtils.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")){
                    PermissionUtils.requestPermissionWithRationale(
                            "Permission required to access gallery, media to Save Image In Gallery , click on ALLOW in next dialog",
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PermissionUtils.requestCodeDefault);
                }
            }

            // Glide first shows a thumbnail at a tenth of full size, and the ALL strategy caches
            // both the source image and the resized result on disk.
            DrawableTypeRequest glideRequest = Glide.with(AppUtils.appContext).load(imageUrl);
            glideRequest.thumbnail(0.1f);
            glideRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            glideRequest.into(mImageView);

            // A long press opens the options dialog for this page's imageUrl.
            mImageView.setOnLongClickListener(new ImageLongClickListener(this));

            return rootView;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_wallpaper, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true. The share case breaks instead and reaches the superclass call
        // at the end.
        switch (item.getItemId()) {
            case R.id.action_feedback:
                logSelectContent("Feedback from Menu");
                // The toast is shown right after the chooser starts, not after anything is sent.
                Intent intent1 = new Intent(Intent.ACTION_SEND);
                intent1.setType("text/html");
                intent1.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                intent1.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Your App");
                intent1.putExtra(Intent.EXTRA_TEXT,"Hi" );
                startActivity(Intent.createChooser(intent1, "Feedback - Quotes/Wallpaper"));
                AppUtils.showToast("Thank You For Giving Us Your Valuable Time");
                return true;

            case R.id.action_share:
                logSelectContent("Share Wallpaper From MEnu");
                // SHARE selects the share branch of the task and WALLPAPER selects the wallpaper
                // branch. If the two were equal, every action would set the wallpaper,
                // because that branch is checked first.
                shareOrSetWallpaper(imageUrl, ImageAction.SHARE);
                break;

            case R.id.action_wallpaper:
                logSelectContent("Set Wallpaper From Menu");
                shareOrSetWallpaper(imageUrl,ImageAction.WALLPAPER);
                return true;

            case R.id.action_rateus:
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                logSelectContent("Rate us from menu");
                rateIntent.setData(Uri.parse("market://details?id=com.gardanex.quotes"));
                startActivity(rateIntent);
                return true;

            case R.id.action_more:
                logSelectContent("More Apps from Menu");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=pub:Example Publisher"));
                startActivity(intent);
                tracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("More Apps").build());
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.setContext(this);
    }

    /**
     * Static, so it holds no activity reference; it reaches the UI only through AppUtils' context
     * and the static wallpaperAdded flag. Create a new task for each action, because an AsyncTask
     * runs once.
     */
    private static class ShareWallpaperTask extends AsyncTask<String,String,String>{
        private String imageUrl;
        /**
         * ImageAction.WALLPAPER or ImageAction.SHARE. Any other value downloads the bitmap, does
         * nothing with it and returns null.
         */
        int actionType;
        ProgressDialog progressDialog;

        public ShareWallpaperTask(String imageUrl, int actionType) {
            this.imageUrl = imageUrl;
            this.actionType = actionType;
        }

        @Override
        protected String doInBackground(String... strings) {
            wallpaperAdded = false;
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(AppUtils.appContext.getApplicationContext());
            // An interrupted or failed download and an IOException from setBitmap are printed and
            // fall through to the final null.
            try {
                // A blocking get() is allowed here only because doInBackground runs off the main
                // thread.
                // Each task keeps its own bitmap, so tasks running together never swap images.
                Bitmap currentBitmap = Glide.with(AppUtils.getContext()).load(imageUrl).asBitmap().into(720, 1280).get();
                // A null bitmap returns early and leaves wallpaperAdded false.
                if(currentBitmap == null)
                {
                    return null;
                }

                if(actionType == ImageAction.WALLPAPER)
                {
                    // The flag is raised only once setBitmap has returned.
                    wallpaperManager.setBitmap(currentBitmap);
                    wallpaperAdded = true;

                } else if (actionType == ImageAction.SHARE) {
                    // The image goes to a fixed name under DCIM/Camera, so each share overwrites
                    // the previous file.
                    File sd = Environment.getExternalStorageDirectory();
                    File dest = new File(sd.getAbsolutePath()+"/DCIM/Camera"+"/feed_image.jpg");

                    try {
                        // createNewFile leaves an existing file untouched, so the old copy is
                        // deleted first.
                        if(dest.exists()) {
                            dest.delete();
                        }
                        dest.createNewFile();
                        FileOutputStream out = new FileOutputStream(dest);
                        currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                    } catch (Exception e) {
                        // A file that could not be written is not shared.
                        e.printStackTrace();
                        return null;
                    }

                    // FileProvider turns the file into a content URI; the authority and this path
                    // must match the provider declared for the app.
                    Uri mUri = android.support.v4.content.FileProvider.getUriForFile(AppUtils.appContext,"com.gardanex.quotes.provider",dest);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, mUri);
                    intent.putExtra(Intent.EXTRA_TEXT, FeedConfigHolder.INSTANCE.getLoader().loadFeedConfig(AppUtils.appContext).getFeed_share_msg());
                    // Lets the receiving app read the content URI without storage permission of
                    // its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // The chooser starts from doInBackground, so it can appear before
                    // onPostExecute dismisses the progress dialog.
                    AppUtils.appContext.startActivity(Intent.createChooser(intent, "Share on Whatsapp/Insta/fb"));
                    return dest.getPath();

                }

            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Returns the shared file's path, else null. The wallpaper action relies on
            // wallpaperAdded, not on the result.
            return null;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(AppUtils.getContext());
            // Only the wallpaper action sets a title, so a share shows an untitled dialog.
            if(actionType == ImageAction.WALLPAPER)
                progressDialog.setTitle("Adding Wallpaper");
            progressDialog.show();
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(String sharedPath) {
            // A share that started no chooser gets the same toast as a failed wallpaper.
            progressDialog.dismiss();
            if(actionType == ImageAction.WALLPAPER)
            {
                if (wallpaperAdded) {
                    AppUtils.showToast("Wallpaper Added");
                } else {
                    AppUtils.showToast("Please Connect to internet !");
                }
            } else if (sharedPath == null) {
                AppUtils.showToast("Please Connect to internet !");
            }


        }
    }

    /**
     * Shared entry point for the menu and the long-press dialog. On Android M and later without
     * write permission it only asks for permission and returns, so the user has to repeat the
     * action after granting it.
     */
    public static void shareOrSetWallpaper(String imageUrl,int actionType){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!PermissionUtils.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")){
                PermissionUtils.requestPermissionWithRationale(
                        "Permission required to access gallery, media to Save Image In Gallery , click on ALLOW in next dialog",
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PermissionUtils.requestCodeDefault);
                return;
            }
        }
        // THREAD_POOL_EXECUTOR runs tasks in parallel instead of queuing them on AsyncTask's
        // default serial executor; doInBackground does not read the three null arguments.
        new ShareWallpaperTask(imageUrl,actionType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,null,null,null);
    }

    /**
     * Opens this screen on the single image at url, with the "data", "pos" and "imgUrl" extras
     * that onCreate reads. Share and wallpaper are then chosen on the screen.
     */
    public static void openImage(String url, int actionType) {
        // The model gets a URL but no title, so onCreate calls setTitle with null.
        ImageModel model = new ImageModel();
        model.url = url;
        ArrayList<ImageModel> data = new ArrayList<>();
        data.add(model);
        Intent intent = new Intent(AppUtils.getContext(), DetailActivity.class);
        intent.putParcelableArrayListExtra("data", data);
        intent.putExtra("pos", 0);
        intent.putExtra("imgUrl", url);
        AppUtils.getContext().startActivity(intent);
    }

    /**
     * Logs a select_content event with content type "image". It depends on firebaseAnalytics
     * having been set by onCreate or an ImageFragment first.
     */
    public static void logSelectContent(String itemName){
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        bundle.putString("content_type", "image");
        firebaseAnalytics.logEvent("select_content", bundle);
    }

}
