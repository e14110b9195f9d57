/*
 * Each invoke starts StatsContainerSuspendAction for the captured FullscreenControl in a new
 * coroutine of the captured scope, and returns Unit straight away.
 */
package app.workout.controls;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.screens.workout.FullscreenControl;

public final class LaunchTrainingAction implements Function0 {
    public final CoroutineScope scope;
    public final FullscreenControl control;

    public LaunchTrainingAction(CoroutineScope coroutineScope, FullscreenControl fullscreenControl) {
        this.scope = coroutineScope;
        this.control = fullscreenControl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke launches a separate coroutine, so two quick calls give two coroutines that
        // may overlap.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatsContainerSuspendAction(this.control, null));
        return Unit.INSTANCE;
    }
}
