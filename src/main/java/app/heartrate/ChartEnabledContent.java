/*
 * Holds the arguments of one HeartRateZoneRow call and makes that same call again whenever it is
 * invoked with a Composer, then returns Unit.
 */
package app.heartrate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartEnabledContent implements Function2 {
    public final HeartRateZone state;
    public final boolean enabled;
    public final Modifier modifier;

    public ChartEnabledContent(HeartRateZone state, boolean enabled, Modifier modifier, int $changed) {
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException here.
        Composer comp = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only bit 1, the bit Compose reads as "force", is passed, so the replayed
        // HeartRateZoneRow runs its body instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        HeartRateStatsDashboardScreenKt.HeartRateZoneRow(state, enabled, modifier, comp, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
