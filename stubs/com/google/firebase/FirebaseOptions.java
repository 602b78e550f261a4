// Stands in for Firebase's FirebaseOptions (com.google.firebase.FirebaseOptions).
package com.google.firebase;

import android.content.Context;

public class FirebaseOptions {
    public static FirebaseOptions fromResource(Context context) {
        return new FirebaseOptions();
    }
}
