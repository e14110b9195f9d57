package app.workout.controls;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.screens.workout.WorkoutControl;

/**
 * Starts LandscapeControlsSuspendAction for control in scope. The constructor takes control first
 * and scope second.
 */
public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final WorkoutControl control;

    public LaunchAction(WorkoutControl workoutControl, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.control = workoutControl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new LandscapeControlsSuspendAction(this.control, null), 3);
        return Unit.INSTANCE;
    }
}
