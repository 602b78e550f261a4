package com.home.mohit.quotes.utilities;

/**
 * Receives a loader's or a row's result: a code (0 for success) and its data.
 */
public interface ResultCallback {
    void onResult(int code, Object data);
}
