/*
 * Shows LoadingIndicator wrapped in a FadeModifier; the order flips, with alpha first here but
 * visible first for the modifier.
 */
package sleep.chart;

import indicator.FadeModifier;
import indicator.LoadingIndicator;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeUtils {

    public static void showDivider(float alpha, boolean visible, ComposerImpl composerImpl) {
        LoadingIndicator.show(composerImpl, new FadeModifier(visible, alpha));
    }
}
