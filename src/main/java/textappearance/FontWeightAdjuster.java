/*
 * Derives a typeface whose weight follows the system font weight adjustment, or returns null when
 * none applies.
 */
package textappearance;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;

import mathutil.Ranges;

public final class FontWeightAdjuster {
    public static Typeface createAdjustedTypeface(@NonNull Configuration configuration, @NonNull Typeface typeface) {
        // Configuration.fontWeightAdjustment exists only from API 31, so older versions always
        // return null.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        int i = configuration.fontWeightAdjustment;
        // Integer.MAX_VALUE marks an undefined adjustment. For example, weight 400 plus an
        // adjustment of 300 asks for 700, passed through Ranges.clamp with bounds 1 and 1000.
        if (i != Integer.MAX_VALUE && i != 0 && typeface != null) {
            return Typeface.create(typeface, Ranges.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
        }
        return null;
    }
}
