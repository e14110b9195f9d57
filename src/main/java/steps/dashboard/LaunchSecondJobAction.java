package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

public final class LaunchSecondJobAction implements Function0 {
    public final m0_2 scope;
    public final ChartState.Available state;

    public LaunchSecondJobAction(ChartState.Available state, m0_2 scope) {
        this.scope = scope;
        this.state = state;
    }

    /**
     * Every call builds a new StepGoalSuspendLambda for the captured state; a newer state needs a
     * new action.
     */
    @Override
    public final Object invoke() {
        g_2.c(
            this.scope,
            null,
            null,
            new StepGoalSuspendLambda(state, null),
            3
        );
        return Unit.INSTANCE;
    }
}
