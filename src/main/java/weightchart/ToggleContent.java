/*
 * Restartable content for DeltaMetricItem. It stores a body metric, a modifier, two boolean
 * states, the caller's change flags and a defaults value, and replays them whenever Compose
 * invokes it.
 */
package weightchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.events3.BodyMetric;

public final class ToggleContent implements Function2 {
    public final BodyMetric metric;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public ToggleContent(BodyMetric metric, Modifier modifier, boolean enabled, boolean highlighted, int changed, int defaults) {
        this.metric = metric;
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored changed gets bit 0 set before updateChangedFlags; for example, 2 becomes 3.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is passed through untouched as the last argument, after the composer and the
        // flags.
        MeltaToKt.DeltaMetricItem(this.metric, this.modifier, this.enabled, this.highlighted, (Composer) obj, changedInstance, this.defaults);
        return Unit.INSTANCE;
    }
}
