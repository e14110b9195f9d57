/*
 * Captures a bracelet metric, a boolean and change flags. On invoke it calls
 * BraceletsInsightsKt.InsightCardHeader again with them and the Composer supplied as the first
 * argument.
 */
package bracelet.metrics;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoComposable2 implements Function2 {
    public final BraceletMetric info;
    public final boolean insight;
    public final int $changed;

    public InfoComposable2(BraceletMetric info, boolean insight, int changedFlags) {
        this.info = info;
        this.insight = insight;
        this.$changed = changedFlags;
    }

    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).getClass();
        // Bit 0 is always set, so InsightCardHeader receives it even when the stored flags were 0.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        BraceletsInsightsKt.InsightCardHeader(this.info, this.insight, composer, intValue);
        return Unit.INSTANCE;
    }
}
