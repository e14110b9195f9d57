package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

public final class LaunchFirstJobAction implements Function0 {
    public final m0_2 scope;
    public final ChartState.Available state;

    public LaunchFirstJobAction(ChartState.Available state, m0_2 scope) {
        this.scope = scope;
        this.state = state;
    }

    /**
     * Every call builds a new OpenSettingsEffect from the captured state and passes it along with
     * this scope.
     */
    @Override
    public final Object invoke() {
        g_2.c(
            this.scope,
            null,
            null,
            new StepsDashboardScreenKt.OpenSettingsEffect(state, null),
            3
        );
        return Unit.INSTANCE;
    }
}
