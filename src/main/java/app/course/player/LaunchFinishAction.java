/*
 * Launches an InteractionSwitch coroutine on the captured scope and returns at once, handing it
 * the controls, the finish callback, a null and the enabled flag.
 */
package app.course.player;

import app.playback.PlaybackControls;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchFinishAction implements Function0 {
    public final CoroutineScope $scope;
    public final Function0 $onFinished;
    public final boolean $enabled;
    public final PlaybackControls $controls;

    public LaunchFinishAction(PlaybackControls controls, Function0 onFinished, CoroutineScope scope, boolean enabled) {
        this.$scope = scope;
        this.$onFinished = onFinished;
        this.$enabled = enabled;
        this.$controls = controls;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // onFinished is not called here; whether and when it runs is decided by InteractionSwitch.
        CoroutineScope coroutineScope = this.$scope;
        Function0 onFinished = this.$onFinished;
        // The returned Job is discarded, so this action can neither cancel nor await the
        // coroutine.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InteractionSwitch(this.$controls, onFinished, null, this.$enabled));
        return Unit.INSTANCE;
    }
}
