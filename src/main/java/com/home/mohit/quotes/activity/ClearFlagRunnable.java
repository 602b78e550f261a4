/*
 * Runnable that, when run, resets the exitPending flag on the TabStartActivity it was given.
 */
package com.home.mohit.quotes.activity;

class ClearFlagRunnable implements Runnable {
    final TabStartActivity activity;

    ClearFlagRunnable(TabStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //Clear up the pending exit
        activity.exitPending = false;
    }
}
