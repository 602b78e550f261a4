// Stands in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp, short name b.f.c.c_2).
package b.f.c;

import android.content.Context;

public class c_2 {
    /** initializeApp */
    public static c_2 a(Context context, e_2 options) {
        return new c_2();
    }
}
