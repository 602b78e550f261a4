// Stands in for the Facebook SDK's FacebookSdk (com.facebook.FacebookSdk).
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
