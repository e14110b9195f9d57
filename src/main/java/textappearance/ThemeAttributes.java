/*
 * Resolves attributes against a context's theme. When the theme lacks the attribute, the result is
 * null, the given default, or an IllegalArgumentException, depending on the method.
 */
package textappearance;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public final class ThemeAttributes {
    public static TypedValue resolveThemeAttribute(int attributeResId, @NonNull Context context) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references to the final value; a false result means the theme
        // has no such attribute, and null is returned.
        if (context.getTheme().resolveAttribute(attributeResId, value, true)) {
            return value;
        }
        return null;
    }

    public static boolean getBooleanAttribute(@NonNull Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = resolveThemeAttribute(attributeResId, context);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; a missing or non-boolean value yields the
        // defaultValue.
        return (typedValue == null || typedValue.type != TypedValue.TYPE_INT_BOOLEAN) ? defaultValue : typedValue.data != 0;
    }

    @NonNull
    public static TypedValue getRequiredAttribute(@NonNull Context context, @NonNull String componentName, int attributeResId) {
        TypedValue typedValue = resolveThemeAttribute(attributeResId, context);
        // A missing attribute throws IllegalArgumentException whose message names the component
        // and the attribute's resource name.
        if (typedValue != null) {
            return typedValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attributeResId)));
    }
}
