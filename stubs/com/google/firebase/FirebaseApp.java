// Stands in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        return new FirebaseApp();
    }
}
