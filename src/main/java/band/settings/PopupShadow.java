package band.settings;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import x1.LoadingIndicator;
import x1.SizeModifiers;

/**
 * Emits the element for a modifier sized by the given value, then passes the flag to the composer.
 */
public final class PopupShadow {
    /**
     * paddingDp goes to SizeModifiers.s unchanged, and hasTitle reaches the composer only after
     * LoadingIndicator.a has run.
     */
    public static void applyPadding(Modifier.a_2 modifier, float paddingDp,
                    ComposerImpl composer, boolean hasTitle) {
        LoadingIndicator.a(composer, SizeModifiers.s(modifier, paddingDp));
        composer.X(hasTitle);
    }
}
