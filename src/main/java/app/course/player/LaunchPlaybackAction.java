/*
 * Starts a ControlsCollapse coroutine on the captured scope each time it is invoked, handing it
 * the controls, the callback, a null and the enabled flag.
 */
package app.course.player;

import app.playback.PlaybackControls;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchPlaybackAction implements Function0 {
    public final CoroutineScope $scope;
    public final Function0 $onAction;
    public final PlaybackControls $controls;
    public final boolean $enabled;

    public LaunchPlaybackAction(PlaybackControls controls, Function0 onAction, CoroutineScope scope, boolean enabled) {
        this.$scope = scope;
        this.$onAction = onAction;
        this.$controls = controls;
        this.$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback is not invoked directly; only ControlsCollapse receives it.
        CoroutineScope coroutineScope = this.$scope;
        Function0 onAction = this.$onAction;
        // Default start with an empty context keeps the scope's own dispatcher. The Job is dropped
        // and invoke returns Unit without waiting.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControlsCollapse(this.$controls, onAction, null, this.$enabled));
        return Unit.INSTANCE;
    }
}
