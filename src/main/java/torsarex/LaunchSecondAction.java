/*
 * Each invocation launches a new SleepPanelStartEffect, built from the captured
 * SleepPanelViewState and SleepPanelState, in the captured coroutine scope. It returns Unit
 * immediately rather than waiting for the coroutine.
 */
package torsarex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** Launches {@link SleepPanelStartEffect} in the given scope. */
public final class LaunchSecondAction implements Function0 {
    public final CoroutineScope scope;
    public final SleepPanelViewState cache;
    public final SleepPanelState state;

    public LaunchSecondAction(final CoroutineScope scope, final SleepPanelViewState cache, final SleepPanelState state) {
        this.scope = scope;
        this.cache = cache;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final SleepPanelViewState stageState = this.cache;
        final SleepPanelState request = this.state;
        final SleepPanelStartEffect e = new SleepPanelStartEffect(stageState, request, null);
        // CoroutineStart.DEFAULT schedules the coroutine for dispatch, and EmptyCoroutineContext
        // leaves the scope's context as it is.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, e);
        return Unit.INSTANCE;
    }
}
