/*
 * Wraps a CoroutineScope and a SolteBexViewState as a no-argument callback that fires a coroutine.
 * The two values are fixed at construction, so every coroutine started from this instance sees the
 * same state object.
 */
package soltebex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each invoke starts its own SolteBexAppBarAction2Lambda coroutine on scope and returns at
 * once.
 */
public final class LaunchFourthAction implements Function0 {
    public final CoroutineScope scope;
    public final SolteBexViewState state;

    public LaunchFourthAction(CoroutineScope scope, SolteBexViewState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SolteBexAppBarAction2Lambda action = new SolteBexAppBarAction2Lambda(state, null);
        // Because EmptyCoroutineContext adds nothing, the coroutine inherits the scope's context.
        // DEFAULT start schedules it immediately, and cancelling the scope also cancels it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
