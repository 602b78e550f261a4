// Stands in for Firebase's FirebaseOptions (com.google.firebase.FirebaseOptions, short name b.f.c.e_2).
package b.f.c;

import android.content.Context;

public class e_2 {
    /** fromResource */
    public static e_2 a(Context context) {
        return new e_2();
    }
}
