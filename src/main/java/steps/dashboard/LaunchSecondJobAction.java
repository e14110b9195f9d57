/*
 * Callback that launches a StepGoalSuspendLambda for the captured available chart state in the
 * captured scope and returns at once.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSecondJobAction implements Function0 {
    public final CoroutineScope scope;
    public final ChartState.Available state;

    public LaunchSecondJobAction(ChartState.Available state, CoroutineScope scope) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every call launches another independent coroutine; nothing here cancels or merges
        // earlier ones.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepGoalSuspendLambda(state, null));
        return Unit.INSTANCE;
    }
}
