package app.workout.controls;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.screens.workout.WorkoutEffect;

/**
 * Starts LandscapeSoundSuspendAction for the captured effect in scope. invoke returns Unit without
 * waiting for it to finish.
 */
public final class LaunchWithDataAction implements Function0 {
    public final CoroutineScope scope;
    public final WorkoutEffect effect;

    public LaunchWithDataAction(CoroutineScope coroutineScope, WorkoutEffect workoutEffect) {
        this.scope = coroutineScope;
        this.effect = workoutEffect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new LandscapeSoundSuspendAction(this.effect, null), 3);
        return Unit.INSTANCE;
    }
}
