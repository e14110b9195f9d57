package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

import app.compose.scope.v1_2;

/**
 * Hands a ShowPermissionEffect for the chart state and the flag to the scope.
 */
public final class LaunchFlagAction implements Function0 {
    public final m0_2 scope;
    public final ChartState.Available state;
    public final v1_2 flag;

    /**
     * The constructor takes state, scope and flag, in that order.
     */
    public LaunchFlagAction(ChartState.Available state, m0_2 scope, v1_2 flag) {
        this.scope = scope;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        m0_2 coroutineScope = this.scope;
        ChartState.Available chart = this.state;
        v1_2 target = this.flag;
        ShowPermissionEffect action = new ShowPermissionEffect(chart, target, null);
        ng2.g_2.c(coroutineScope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
