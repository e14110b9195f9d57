/*
 * Builds a no-argument callback that first runs a caller-supplied action and then starts a
 * ProgressUpdateCoroutine in the given scope, handing it the controls props and the float state.
 * The call returns Unit as soon as the launch is scheduled and does not wait for the coroutine.
 */
package app.compose.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


import app.longvideo.player.LongPlaybackControlsProps;

public final class CoroutineLaunchAction implements Function0 {
    public final LongPlaybackControlsProps repository;
    public final Function0 onBefore;
    public final CoroutineScope scope;
    public final MutableFloatState state;

    public CoroutineLaunchAction(Function0 onBefore, CoroutineScope scope, LongPlaybackControlsProps repository, MutableFloatState state) {
        this.onBefore = onBefore;
        this.scope = scope;
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // This runs to completion before the coroutine is even created, so its effects always come
        // first.
        this.onBefore.invoke();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressUpdateCoroutine(this.repository, this.state, null));
        return Unit.INSTANCE;
    }
}
