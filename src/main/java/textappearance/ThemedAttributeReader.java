/*
 * Reads colors, drawables and dimensions from styled attributes. When the attribute holds a
 * resource id, AppCompat resource loading is preferred, with the TypedArray's own value as the
 * fallback. It also reports whether the font scale counts as large.
 */
package textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public final class ThemedAttributeReader {
    public static ColorStateList getColorStateList(int num, @NonNull Context cx, @NonNull TypedArray cxA) {
        if (cxA.hasValue(num)) {
            int resourceId = cxA.getResourceId(num, 0);
            // A nonzero resource id lets AppCompatResources load the color state list with the
            // context's theme; id 0 or a null result falls back to the TypedArray read.
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(cx, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return cxA.getColorStateList(num);
    }

    public static ColorStateList getColorStateListFromStyle(@NonNull Context context, @NonNull TintTypedArray e1Var, int i) {
        // Same lookup as getColorStateList, but it reads through the TintTypedArray's wrapped
        // array.
        TypedArray typedArray = e1Var.getWrappedTypeArray();
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return e1Var.getColorStateList(i);
    }

    public static int getDimensionPixelSize(@NonNull Context context, @NonNull TypedArray typedArray, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, a reference to a theme attribute, so it is resolved
        // against the theme. A missing value or any other type uses the plain read with default
        // i2.
        if (!typedArray.getValue(i, typedValue) || typedValue.type != 2) {
            return typedArray.getDimensionPixelSize(i, i2);
        }
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, i2);
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    public static Drawable getDrawable(int num, @NonNull Context cx, @NonNull TypedArray cxA) {
        if (cxA.hasValue(num)) {
            int resourceId = cxA.getResourceId(num, 0);
            // Drawables use the same order: AppCompatResources by resource id first, then
            // TypedArray.getDrawable.
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(cx, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return cxA.getDrawable(num);
    }

    public static boolean isLargeFontScale(@NonNull Context ctx) {
        // A scale of 1.3 or more counts as large: 1.3 gives true and 1.15 gives false.
        return ctx.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
