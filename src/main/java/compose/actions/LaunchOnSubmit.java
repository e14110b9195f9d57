/*
 * Function0 that launches a new OfflineModeCardSuspendLambda over the captured offline-mode props
 * in the captured coroutine scope on each call, so repeated calls start repeated coroutines.
 */
package compose.actions;

import app.today.soltebex.OfflineModeProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchOnSubmit implements Function0 {
    public final CoroutineScope scope;
    public final OfflineModeProps props;

    public LaunchOnSubmit(CoroutineScope coroutineScope, OfflineModeProps offlineModeProps) {
        this.scope = coroutineScope;
        this.props = offlineModeProps;
    }

    @Override
    public final Object invoke() {
        OfflineModeCardSuspendLambda block = new OfflineModeCardSuspendLambda(props, null);
        // With an empty context the coroutine runs in the scope's own context. The Job is dropped.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
