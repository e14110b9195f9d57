/*
 * Runs a callback, then launches a MuteToggle coroutine on the captured scope with the controls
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

public final class LaunchSecondaryAction implements Function0 {
    public final PlaybackControls $controls;
    public final Function0 $onAction;
    public final CoroutineScope $scope;
    public final boolean $enabled;

    /**
     * The fields are assigned in a different order than the parameters are listed, but each field
     * still receives its matching argument.
     */
    public LaunchSecondaryAction(PlaybackControls controls, Function0 onAction, CoroutineScope scope, boolean enabled) {
        this.$onAction = onAction;
        this.$scope = scope;
        this.$controls = controls;
        this.$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This runs synchronously before the launch, so its effects come before the coroutine is
        // created.
        this.$onAction.invoke();
        CoroutineScope coroutineScope = this.$scope;
        PlaybackControls playbackControls = this.$controls;
        // The Job from launch is not stored, so invoke returns as soon as the coroutine is
        // scheduled.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MuteToggle(playbackControls, this.$enabled));
        return Unit.INSTANCE;
    }
}
