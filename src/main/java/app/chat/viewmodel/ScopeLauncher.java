/*
 * Wraps a coroutine launch as a Function0: each invoke starts a new ViewStateJob for the stored
 * state handler in the stored scope.
 */
package app.chat.viewmodel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLauncher implements Function0 {
    public final CoroutineScope scope;
    public final TrackCycleChangedDialogViewState handler;

    public ScopeLauncher(CoroutineScope coroutineScope, TrackCycleChangedDialogViewState stateHandler) {
        this.scope = coroutineScope;
        this.handler = stateHandler;
    }

    @Override
    public final Object invoke() {
        // A fresh block is built on every invoke, so repeated calls start separate coroutines.
        TrackCycleChangedModalScreenKt.ViewStateJob block = new TrackCycleChangedModalScreenKt.ViewStateJob(handler, null);
        // Launches the block in the scope with the default context and start mode
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        // Returns as soon as the coroutine is launched, without waiting for it; the Job from
        // launch is not kept.
        return Unit.INSTANCE;
    }
}
