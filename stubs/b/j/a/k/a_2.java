// Stands in for the showcase library's builder (b.j.a.k.a_2): shows its title and text in a dialog over the
// screen once per usage id (remembered in SharedPreferences) and tells the listener when it is dismissed.
// Delays, colours, sizes and animation flags are accepted and not applied.
package b.j.a.k;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public class a_2 {
    private final Activity activity;
    private CharSequence title;
    private String text;
    private String usageId;
    private b.j.a.d.a_2 listener;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    public void a(long millis) {}
    public void b(long millis) {}
    public void c(long millis) {}
    public void a(boolean flag) {}
    public void b(boolean flag) {}
    public void c(boolean flag) {}
    public void d(boolean flag) {}
    public void a(int color) {}
    public void b(int size) {}
    public void c(int color) {}
    public void d(int color) {}
    public void e(int color) {}
    public void f(int size) {}
    public void a(View target) {}

    public void a(CharSequence title) {
        this.title = title;
    }

    public void b(String text) {
        this.text = text;
    }

    public void a(String usageId) {
        this.usageId = usageId;
    }

    public void a(b.j.a.d.a_2 listener) {
        this.listener = listener;
    }

    /** show */
    public void b() {
        SharedPreferences prefs = activity.getSharedPreferences("showcase", Context.MODE_PRIVATE);
        if (prefs.getBoolean(usageId, false)) return;
        prefs.edit().putBoolean(usageId, true).apply();
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(text).create();
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.a(usageId);
        });
        dialog.show();
    }
}
