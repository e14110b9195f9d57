/*
 * Runs a callback, then starts a PlayPauseToggle coroutine on the captured scope with the controls
 * and the enabled flag.
 */
package app.course.player;

import app.playback.PlaybackControls;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchAfterCallback implements Function0 {
    public final Function0 $onAction;
    public final CoroutineScope $scope;
    public final PlaybackControls $state;
    public final boolean $enabled;

    public LaunchAfterCallback(PlaybackControls state, Function0 onAction, CoroutineScope scope, boolean enabled) {
        this.$onAction = onAction;
        this.$scope = scope;
        this.$state = state;
        this.$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback finishes on the calling thread before the job is launched, so anything it
        // changes is already in place when the coroutine is created.
        this.$onAction.invoke();
        CoroutineScope coroutineScope = this.$scope;
        PlaybackControls playbackControls = this.$state;
        // The returned Job is not kept, and invoke returns without waiting. EmptyCoroutineContext
        // adds nothing, so the coroutine runs under the scope's own context.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayPauseToggle(playbackControls, this.$enabled));
        return Unit.INSTANCE;
    }
}
