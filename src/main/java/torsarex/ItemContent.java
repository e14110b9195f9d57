/*
 * Captures a SleepPanelState, a Modifier and a change mask, and on each invocation recomposes
 * HealthMetricsDebugSleepPanelKt.SleepPeriodInfo with them.
 */
package torsarex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the sleep period info for the given panel state. */
public final class ItemContent implements Function2 {
    public final SleepPanelState state;
    public final Modifier modifier;
    public final int changed;

    public ItemContent(SleepPanelState state, Modifier modifier, int changed) {
        super();
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((Integer)p2).intValue();
        // The stored mask is ORed with 1 before updateChangedFlags, so bit 0 is always set; for
        // example, 4 becomes 5. The incoming p2 is only unboxed.
        HealthMetricsDebugSleepPanelKt.SleepPeriodInfo(this.state, this.modifier, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
