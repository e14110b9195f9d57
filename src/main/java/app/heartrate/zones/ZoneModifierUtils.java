/*
 * Helper that closes a composer group and then places a sized loading indicator.
 */
package app.heartrate.zones;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import layout.LoadingIndicator;
import layout.SizeModifiers;

public final class ZoneModifierUtils {

    public static void updateFlagAndModifier(ComposerImpl composerImpl, boolean z, Modifier.Companion companion, float f, ComposerImpl composerImpl2) {
        composerImpl.end(z);
        // Runs after end, so the indicator lands outside the group just closed, on composerImpl2,
        // which may differ from composerImpl.
        LoadingIndicator.place(composerImpl2, SizeModifiers.sized(companion, f));
    }
}
