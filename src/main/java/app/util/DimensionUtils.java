package app.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the current display.
 */
public class DimensionUtils {
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 1.5 dp at density 3 is 4.5, giving 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
