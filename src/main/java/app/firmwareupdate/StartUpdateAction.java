/*
 * Each invocation launches a new coroutine in the captured CoroutineScope, and that coroutine runs
 * SelectFilesCollectorKt.selectFilesCollector on the captured SelectFiles state. The returned Job
 * is not stored, so repeated calls start independent coroutines, and they end only on their own or
 * through the scope.
 */
package app.firmwareupdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StartUpdateAction implements Function0 {
    public final FirmwareUpdateState.SelectFiles state;
    public final CoroutineScope scope;
    @Override
    public final Object invoke() {
        // The collector's suspend extension in its compiled form: (scope, continuation) -> result.
        Function2 collector = (launchScope, continuation) -> SelectFilesCollectorKt.selectFilesCollector(
            state,
            (Continuation) continuation
        );

        // mask 3: default context and start
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector);
        // Returns Unit as soon as launch returns, without waiting for the collector to run or
        // finish.
        return Unit.INSTANCE;
    }

    /**
     * Arguments arrive as scope and then state, the reverse of the field declaration order, and
     * callers must follow this parameter order.
     */
    public StartUpdateAction(
        CoroutineScope scope,
        FirmwareUpdateState.SelectFiles state
    ) {
        this.scope = scope;
        this.state = state;
    }
}
