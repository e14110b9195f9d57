/*
 * When invoked, starts a coroutine in the captured scope that runs a new ResetSleepPanelEffect
 * built from the captured SleepPanelViewState and MutableState. It returns Unit at once, without
 * waiting for the coroutine.
 */
package torsarex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** Launches {@link ResetSleepPanelEffect} in the given scope. */
public final class LaunchFirstAction implements Function0 {
    public final CoroutineScope scope;
    public final SleepPanelViewState cache;
    public final MutableState state;

    public LaunchFirstAction(final CoroutineScope scope, final SleepPanelViewState cache, final MutableState state) {
        this.scope = scope;
        this.cache = cache;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final SleepPanelViewState stageState = this.cache;
        final MutableState request = this.state;
        // A fresh effect is created on every call, so repeated invocations launch separate
        // coroutines.
        final ResetSleepPanelEffect e = new ResetSleepPanelEffect(stageState, request, null);
        // EmptyCoroutineContext adds nothing to the scope's own context.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, e);
        return Unit.INSTANCE;
    }
}
