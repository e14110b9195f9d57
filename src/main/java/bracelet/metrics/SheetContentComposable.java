/*
 * Stores every argument of one BraceletsInsightsKt.InsightCard call: modifier, metric, two
 * booleans, click callback, and both flag words. It replays that call when invoked with a
 * Composer. The click callback is handed on as given, so it only runs if InsightCard calls it.
 */
package bracelet.metrics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentComposable implements Function2 {
    public final Modifier modifier;
    public final BraceletMetric info;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final int $changed;
    /**
     * The default-argument mask is passed to InsightCard as stored. Unlike $changed, it gets no
     * extra bit.
     */
    public final int $default;

    public SheetContentComposable(Modifier modifier, BraceletMetric info, boolean enabled, boolean visible, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.info = info;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.$changed = changedFlags;
        this.$default = defaultFlags;
    }

    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).getClass();
        // Only $changed gets bit 0 set before the update.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        BraceletsInsightsKt.InsightCard(this.modifier, this.info, this.enabled, this.visible, this.onClick, composer, intValue, this.$default);
        return Unit.INSTANCE;
    }
}
