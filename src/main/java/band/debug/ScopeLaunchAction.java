/*
 * Starts a DisconnectedBackEffect for the disconnected simulator state. It does not wait, and the
 * Job is dropped, so the coroutine stops only when the captured scope is cancelled.
 */
package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke builds a new DisconnectedBackEffect for the captured source and hands it to BuildersKt.launch
 * with scope.
 */
public final class ScopeLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final SimulatorScreenState.Disconnected source;

    public ScopeLaunchAction(CoroutineScope scope, SimulatorScreenState.Disconnected disconnected) {
        this.scope = scope;
        this.source = disconnected;
    }

    @Override
    public final Object invoke() {
        // Repeated invokes launch separate effects. Nothing here prevents two from running at once
        // for one source.
        DisconnectedBackEffect disconnectedBackEffect = new DisconnectedBackEffect(source, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, disconnectedBackEffect);
        return Unit.INSTANCE;
    }
}
