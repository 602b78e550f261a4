// Stands in for the Facebook SDK's FacebookSdk (com.facebook.FacebookSdk, short name com.facebook.r).
package com.facebook;

import android.content.Context;

public class r {
    /** sdkInitialize */
    public static void c(Context context) {
    }
}
