/*
 * Composable lambda that renders dashboard Content from a chart state, a Compose State and changed
 * flags, all captured at construction.
 */
package steps.dashboard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

public final class StateIndexComposable implements Function2 {
    public final ChartState.Available state;
    public final State data;
    public final int flags;

    public StateIndexComposable(ChartState.Available state, State data, int flags) {
        this.state = state;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object paramObject, Object changedObj) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer)paramObject;
        ChartState.Available state = this.state;
        State data = this.data;
        // The stored flags are used instead of the changedObj the composer passes in, so every
        // invocation gets the same derived value.
        int flags = this.flags;
        // OR with 1 forces bit 0 before RecomposeScopeImplKt.updateChangedFlags: flags 2 becomes 3, and 1 stays 1.
        int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        StepsStatsDashboardScreenKt.Content(state, data, composer, combinedFlags);
        return Unit.INSTANCE;
    }
}
