/*
 * Shows LoadingIndicator inside a modifier padded by the given amount, then closes the current
 * replace group, so callers must have opened one on the same composer first.
 */
package app.sleephistory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.common.LoadingIndicator;
import app.ui.common.SizeModifiers;

public final class ModifierUtils {
    public static void applyPadding(final Modifier.Companion modifier, final float padding,
            final Composer composer) {
        LoadingIndicator.show(composer, SizeModifiers.padding(modifier, padding));
        composer.endReplaceGroup();
    }
}
