// Stands in for the colour-picker library's dialog (b.i.a.k): a grid of colour swatches; a tap hands the
// swatch and its colour to the listener and closes the dialog.
package b.i.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public class k extends Dialog {
    private static final int[] COLORS = {0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0,
            0xFF3F51B5, 0xFF2196F3, 0xFF009688, 0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF607D8B};
    private l listener;

    public k(Context context) {
        super(context);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                if (listener != null) listener.a(v, color);
                dismiss();
            });
            grid.addView(swatch, new ViewGroup.LayoutParams(size, size));
        }
        setContentView(grid);
    }

    public void a(l listener) {
        this.listener = listener;
    }
}
