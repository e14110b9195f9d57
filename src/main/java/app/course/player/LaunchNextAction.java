/*
 * Each invoke first runs the wrapped callback on the caller's thread, then starts one coroutine in
 * the captured scope.
 */
package app.course.player;

import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import app.playback.PlaybackControls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Runs onAction, then launches a VolumeSync job that receives the controls and the progress
 * MutableFloatState object itself rather than its current value.
 */
public final class LaunchNextAction implements Function0 {
    public final Function0 $onAction;
    public final CoroutineScope $scope;
    public final PlaybackControls $controls;
    public final MutableFloatState $progressState;

    public LaunchNextAction(Function0 onAction, CoroutineScope scope, PlaybackControls controls, MutableFloatState progressState) {
        this.$onAction = onAction;
        this.$scope = scope;
        this.$controls = controls;
        this.$progressState = progressState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This runs before the launch, so any state it updates is already set when VolumeSync is
        // constructed.
        this.$onAction.invoke();
        CoroutineScope coroutineScope = this.$scope;
        PlaybackControls playbackControls = this.$controls;
        // Because the state object is passed rather than its value, the job can see writes made to
        // progressState after this call. The returned Job is not kept.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VolumeSync(playbackControls, this.$progressState));
        return Unit.INSTANCE;
    }
}
