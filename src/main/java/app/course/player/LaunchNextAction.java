package app.course.player;

import app.compose.scope.FloatState;
import app.playback.PlaybackControls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

/**
 * Runs onAction, then launches a VolumeSync job that receives the controls and the progress
 * FloatState object itself rather than its current value.
 */
public final class LaunchNextAction implements Function0 {
    public final Function0 $onAction;
    public final CoroutineScope $scope;
    public final PlaybackControls $controls;
    public final FloatState $progressState;

    public LaunchNextAction(Function0 onAction, CoroutineScope scope, PlaybackControls controls, FloatState progressState) {
        this.$onAction = onAction;
        this.$scope = scope;
        this.$controls = controls;
        this.$progressState = progressState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Called before the launch; a throw here leaves no job started.
        this.$onAction.invoke();
        CoroutineScope coroutineScope = this.$scope;
        PlaybackControls playbackControls = this.$controls;
        CoroutineLauncher.launch(coroutineScope, null, null, new VolumeSync(playbackControls, this.$progressState, null), 3);
        return Unit.INSTANCE;
    }
}
