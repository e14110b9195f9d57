/*
 * On invoke, starts a coroutine in the captured CoroutineScope that runs
 * LandscapeControlsSuspendAction for the captured WorkoutControl. It returns Unit without waiting
 * for the coroutine to finish.
 */
package app.workout.controls;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.screens.workout.WorkoutControl;

public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final WorkoutControl control;

    public LaunchAction(WorkoutControl workoutControl, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.control = workoutControl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own context,
        // and CoroutineStart.DEFAULT schedules it at once. If the scope is already cancelled, the
        // block does not run.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LandscapeControlsSuspendAction(this.control, null));
        return Unit.INSTANCE;
    }
}
