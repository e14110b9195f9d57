package app.workout.controls;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.screens.workout.FullscreenControl;

/**
 * Starts StatsContainerSuspendAction for control in scope. invoke returns Unit without waiting for
 * it.
 */
public final class LaunchTrainingAction implements Function0 {
    public final CoroutineScope scope;
    public final FullscreenControl control;

    public LaunchTrainingAction(CoroutineScope coroutineScope, FullscreenControl fullscreenControl) {
        this.scope = coroutineScope;
        this.control = fullscreenControl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new StatsContainerSuspendAction(this.control, null), 3);
        return Unit.INSTANCE;
    }
}
