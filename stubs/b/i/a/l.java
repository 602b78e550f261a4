// Stands in for the colour-picker library's listener (b.i.a.l): given the tapped swatch and its colour.
package b.i.a;

import android.view.View;

public interface l {
    void a(View view, int color);
}
