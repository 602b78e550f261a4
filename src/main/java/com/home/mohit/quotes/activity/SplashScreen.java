package com.home.mohit.quotes.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.gardanex.quotes.R;

/**
 * The launcher: shows the splash, then SplashRedirect opens TabStartActivity with this intent's
 * extras.
 */
public class SplashScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new SplashRedirect(this), 1500);
    }
}
