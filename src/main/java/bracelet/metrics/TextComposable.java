/*
 * Keeps a title, subtitle, modifier, float size and two flag words, so invoke can call
 * BraceletsInsightsKt.ProgressMetric again with the same values and the Composer it receives.
 */
package bracelet.metrics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    /**
     * Passed to ProgressMetric as its fourth argument. No unit or range is checked here.
     */
    public final float size;
    public final int $changed;
    public final int $default;

    public TextComposable(String title, String subtitle, Modifier modifier, float size, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.size = size;
        this.$changed = changedFlags;
        this.$default = defaultFlags;
    }

    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).getClass();
        // Bit 0 is added only to $changed; $default goes through exactly as stored.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        BraceletsInsightsKt.ProgressMetric(this.title, this.subtitle, this.modifier, this.size, composer, intValue, this.$default);
        return Unit.INSTANCE;
    }
}
