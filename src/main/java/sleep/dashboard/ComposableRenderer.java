/*
 * Adapts a call taking a Composer and an Integer into a render of SleepStatsDashboardScreen for
 * the stored DashboardState, returning Unit.
 */
package sleep.dashboard;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    public final DashboardState viewModel;

    public ComposableRenderer(DashboardState dashboardState, int i) {
        this.viewModel = dashboardState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags passed to the screen come from the fixed constant 1, not from the Integer
        // argument, which is only unboxed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SleepStatsDashboardScreenKt.SleepStatsDashboardScreen(viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
