/*
 * Holds one DashboardHeartRateState and passes it to ContentForState each time it is invoked with
 * a Composer, returning Unit.
 */
package app.heartrate;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeartRateStatsScreenContent implements Function2 {
    public final DashboardHeartRateState viewModel;

    public HeartRateStatsScreenContent(DashboardHeartRateState viewModel, int $changed) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer comp = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only bit 1, the force bit, is set, so ContentForState runs its body on every replay.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        HeartRateStatsDashboardScreenKt.ContentForState(viewModel, comp, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
