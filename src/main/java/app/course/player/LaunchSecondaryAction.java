package app.course.player;

import app.playback.PlaybackControls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

/**
 * Runs onAction on the calling thread, then launches a MuteToggle job; the enabled flag is fixed
 * at construction, not read per click.
 */
public final class LaunchSecondaryAction implements Function0 {
    public final PlaybackControls $controls;
    public final Function0 $onAction;
    public final CoroutineScope $scope;
    public final boolean $enabled;

    public LaunchSecondaryAction(PlaybackControls controls, Function0 onAction, CoroutineScope scope, boolean enabled) {
        this.$onAction = onAction;
        this.$scope = scope;
        this.$controls = controls;
        this.$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A throw here stops the launch below.
        this.$onAction.invoke();
        CoroutineScope coroutineScope = this.$scope;
        PlaybackControls playbackControls = this.$controls;
        CoroutineLauncher.launch(coroutineScope, null, null, new MuteToggle(playbackControls, this.$enabled, null), 3);
        return Unit.INSTANCE;
    }
}
