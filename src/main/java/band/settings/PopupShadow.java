package band.settings;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Emits the element for a modifier sized by the given value, then passes the flag to the composer.
 */
public final class PopupShadow {
    /**
     * paddingDp goes to SizeKt.s unchanged, and hasTitle reaches the composer only after
     * SpacerKt.a has run.
     */
    public static void applyPadding(Modifier.Companion modifier, float paddingDp,
                    ComposerImpl composer, boolean hasTitle) {
        SpacerKt.a(composer, SizeKt.s(modifier, paddingDp));
        composer.X(hasTitle);
    }
}
