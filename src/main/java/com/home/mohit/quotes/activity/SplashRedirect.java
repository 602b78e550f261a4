/*
 * Runnable that opens TabStartActivity with any extras from the splash intent, then finishes the
 * splash screen.
 */
package com.home.mohit.quotes.activity;

import android.content.Intent;

class SplashRedirect implements Runnable {
    final SplashScreen screen;

    SplashRedirect(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        Intent intent = new Intent(screen, TabStartActivity.class);
        if (screen.getIntent()!=null && screen.getIntent().getExtras()!=null)
            intent.replaceExtras(screen.getIntent().getExtras());

        screen.startActivity(intent);
        // Finishing the splash screen means back from the next screen does not return to it.
        screen.finish();
    }
}
