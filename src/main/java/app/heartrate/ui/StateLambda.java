/*
 * Holds the arguments of one HeartRateSectionKt.HeartRateRangeChart call (the HRRangeProps plus
 * two flags) so that the call can be replayed with only a Composer. invoke ignores p2's value,
 * sets the low bit of changed before updateChangedFlags (e.g. 0 becomes 1), and returns
 * Unit.INSTANCE.
 */
package app.heartrate.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.HRRangeProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final HRRangeProps state;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;

    public StateLambda(HRRangeProps state, boolean enabled, boolean selected, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HeartRateSectionKt.HeartRateRangeChart(state, this.enabled, this.selected, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
