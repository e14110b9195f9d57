/*
 * Composable lambda that renders the dashboard Screen from a ChartState and a Compose State
 * captured at construction.
 */
package steps.dashboard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

public final class StateComposable implements Function2 {
    public final ChartState state;
    public final State data;

    public StateComposable(ChartState state, State animated, int changed) {
        this.state = state;
        this.data = animated;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        Composer composer = (Composer)paramObject;
        // Always RecomposeScopeImplKt.updateChangedFlags(1), regardless of what the caller supplied.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ChartState state = this.state;
        State animated = this.data;
        // The same objects are passed on every invocation, and the State goes over as a holder,
        // not as its current value.
        StepsStatsDashboardScreenKt.Screen(state, animated, composer, changed);
        return Unit.INSTANCE;
    }
}
