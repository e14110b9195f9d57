/*
 * Runs a captured callback synchronously, then launches WorkoutControlsLandscapeEffect for the
 * captured WorkoutControls in the captured CoroutineScope.
 */
package app.workout.controls;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.screens.workout.WorkoutControls;

public final class RunThenLaunchAction implements Function0 {
    public final Function0 action;
    public final CoroutineScope scope;
    public final WorkoutControls workoutControls;

    public RunThenLaunchAction(Function0 function0, CoroutineScope coroutineScope, WorkoutControls workoutControls) {
        this.action = function0;
        this.scope = coroutineScope;
        this.workoutControls = workoutControls;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback finishes before the coroutine is launched. If it throws, no coroutine
        // starts.
        this.action.invoke();
        // launch returns immediately, so invoke ends before the effect has run.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkoutControlsLandscapeEffect(this.workoutControls, null));
        return Unit.INSTANCE;
    }
}
