package com.home.mohit.quotes.utilities;

import android.os.AsyncTask;

/**
 * A task that takes URL strings and hands no result or progress back.
 */
public abstract class EmptyAsyncTask extends AsyncTask<String, Void, Void> {
}
