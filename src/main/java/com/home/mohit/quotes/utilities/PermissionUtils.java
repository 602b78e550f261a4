/*
 * Checks runtime permissions against AppUtils.appContext and requests them from AppUtils.context
 * cast to Activity, so the current screen must have called setContext before a request.
 */
package com.home.mohit.quotes.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    /**
     * The activity's permission-result callback receives this code back, which lets it match the
     * answer to the request.
     */
    public static final int requestCodeDefault = 100;

    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(AppUtils.appContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the current activity for the permissions. When the system advises a rationale, the
     * message is shown first and the request follows its OK.
     */
    public static void requestPermissionWithRationale(String message, String[] permissions, int requestCode) {
        Activity activity = (Activity) AppUtils.context;
        boolean explain = false;
        // One permission in the set that needs a rationale is enough to show the dialog before
        // requesting all of them.
        for (String permission : permissions)
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        if (!explain) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(activity, permissions, requestCode))
                .show();
    }
}
