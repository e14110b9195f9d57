/*
 * Turns a captured WorkoutEffect into a click action. invoke launches LandscapeSoundSuspendAction
 * for the effect in the captured CoroutineScope and returns Unit at once.
 */
package app.workout.controls;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.screens.workout.WorkoutEffect;

public final class LaunchWithDataAction implements Function0 {
    public final CoroutineScope scope;
    public final WorkoutEffect effect;

    public LaunchWithDataAction(CoroutineScope coroutineScope, WorkoutEffect workoutEffect) {
        this.scope = coroutineScope;
        this.effect = workoutEffect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The Job returned by launch is not kept, so only cancelling the scope stops the
        // coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LandscapeSoundSuspendAction(this.effect));
        return Unit.INSTANCE;
    }
}
