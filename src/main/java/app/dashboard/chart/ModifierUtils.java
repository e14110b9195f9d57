/*
 * Two static helpers: one renders a sized loading indicator and then reads a composition local,
 * and the other joins three ints with two separators.
 */
package app.dashboard.chart;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.ui.layout.LoadingIndicator;
import app.ui.layout.SizeModifiers;

public final class ModifierUtils {
    public static final Object addSpacerAndConsume(androidx.compose.ui.Modifier.Companion modifier, float f, ComposerImpl composerImpl, StaticProvidableCompositionLocal compositionLocalKey) {
        // The indicator is rendered before consume is called, so the composition local is read
        // after it.
        LoadingIndicator.render(composerImpl, SizeModifiers.size(modifier, f));
        return composerImpl.consume(compositionLocalKey);
    }

    /**
     * Separators go between the numbers, not around them, so joinNumbers("/", "/", 1, 2, 3) yields
     * 1/2/3.
     */
    public static final StringBuilder joinNumbers(String str, String str2, int i, int i2, int i3) {
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
        sb.append(i3);
        return sb;
    }
}
