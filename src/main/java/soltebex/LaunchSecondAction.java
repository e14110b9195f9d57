/*
 * Packages a CoroutineScope and a SolteBexViewState into a no-argument callback that starts dialog
 * work. Both values are captured once, so every job launched from this instance works on the same
 * state object.
 */
package soltebex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each invoke starts a new SolteBexDialogJob on scope and returns without waiting for it.
 */
public final class LaunchSecondAction implements Function0 {
    public final CoroutineScope scope;
    public final SolteBexViewState state;

    public LaunchSecondAction(CoroutineScope scope, SolteBexViewState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SolteBexDialogJob job = new SolteBexDialogJob(state, null);
        // The launch uses only the scope's own context because EmptyCoroutineContext adds nothing.
        // DEFAULT start schedules the job right away, and the returned Job is not kept.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
