/*
 * Zero-argument callback that launches a StepsCircleSuspendLambda coroutine for the stored chart
 * state in the stored scope.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchActionAction implements Function0 {
    public final CoroutineScope scope;
    public final ChartState.Available state;

    /**
     * Arguments come state first, scope second, the reverse of the field order.
     */
    public LaunchActionAction(ChartState.Available state, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        ChartState.Available chart = this.state;
        StepsCircleSuspendLambda action = new StepsCircleSuspendLambda(chart, null);
        // Each invoke launches a separate coroutine; the returned Job is discarded, so
        // cancellation happens only through the scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
