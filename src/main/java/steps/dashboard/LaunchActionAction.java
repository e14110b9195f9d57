package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

/**
 * Hands a new StepsCircleSuspendLambda for the stored chart state to the scope.
 */
public final class LaunchActionAction implements Function0 {
    public final m0_2 scope;
    public final ChartState.Available state;

    /**
     * Argument order is state first, then coroutineScope.
     */
    public LaunchActionAction(ChartState.Available state, m0_2 coroutineScope) {
        this.scope = coroutineScope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        m0_2 coroutineScope = this.scope;
        ChartState.Available chart = this.state;
        StepsCircleSuspendLambda action = new StepsCircleSuspendLambda(chart, null);
        ng2.g_2.c(coroutineScope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
