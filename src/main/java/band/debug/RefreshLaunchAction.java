/*
 * Turns a call into a fire-and-forget coroutine for a disconnected simulator state. The Job is
 * dropped, so only cancelling the scope stops the effect.
 */
package band.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke builds a new DisconnectedFifthAction for the captured source and hands it to BuildersKt.launch
 * with scope.
 */
public final class RefreshLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final SimulatorScreenState.Disconnected source;

    public RefreshLaunchAction(CoroutineScope coroutineScope, SimulatorScreenState.Disconnected disconnected) {
        this.scope = coroutineScope;
        this.source = disconnected;
    }

    @Override
    public final Object invoke() {
        // A new effect object per invoke means overlapping calls each get their own instance over
        // the same source.
        DisconnectedFifthAction disconnectedFifthAction = new DisconnectedFifthAction(source, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, disconnectedFifthAction);
        return Unit.INSTANCE;
    }
}
