/*
 * Launches LaunchFirstCoroutineBlock for the captured MyScaleViewState in the given scope each
 * time it is invoked, so repeated invocations start separate coroutines.
 */
package app.events3;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchFirstCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final MyScaleViewState state;

    public LaunchFirstCoroutineAction(CoroutineScope coroutineScope, MyScaleViewState activeScaleViewState) {
        this.scope = coroutineScope;
        this.state = activeScaleViewState;
    }

    @Override
    public final Object invoke() {
        // Default start and an empty extra context leave scheduling and the dispatcher to the
        // scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchFirstCoroutineBlock(this.state, null));
        return Unit.INSTANCE;
    }
}
