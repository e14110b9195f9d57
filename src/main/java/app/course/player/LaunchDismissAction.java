/*
 * Calls the dismiss callback, then launches a MuteToggleJob coroutine on the captured scope,
 * passing the controls and the enabled flag.
 */
package app.course.player;

import app.playback.PlaybackControls;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class LaunchDismissAction implements Function0 {
    public final Function0 $onDismiss;
    public final CoroutineScope $scope;
    public final PlaybackControls $controls;
    public final boolean $enabled;

    public LaunchDismissAction(PlaybackControls controls, Function0 onDismiss, CoroutineScope scope, boolean enabled) {
        this.$onDismiss = onDismiss;
        this.$scope = scope;
        this.$controls = controls;
        this.$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Order matters here, because onDismiss completes on the calling thread before the
        // coroutine is created.
        this.$onDismiss.invoke();
        CoroutineScope coroutineScope = this.$scope;
        PlaybackControls playbackControls = this.$controls;
        // Default start and an empty context leave the job on the scope's dispatcher. The Job is
        // dropped and invoke returns immediately.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MuteToggleJob(playbackControls, this.$enabled));
        return Unit.INSTANCE;
    }
}
