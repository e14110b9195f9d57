/*
 * Zero-argument callback that launches a ReloadEffect coroutine for the stored chart state in the
 * stored scope.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchStateAction2 implements Function0 {
    public final CoroutineScope scope;
    public final ChartState.Available state;

    /**
     * Takes the chart state before the scope, the reverse of the field order.
     */
    public LaunchStateAction2(ChartState.Available state, CoroutineScope scope) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        ChartState.Available chart = this.state;
        // Each invoke builds a new effect and coroutine, and the Job returned by launch is not
        // kept.
        ReloadEffect action = new ReloadEffect(chart, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
