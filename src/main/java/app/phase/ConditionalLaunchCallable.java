/*
 * Callback that starts a background action only when the current in-progress distance state
 * reports its button as available.
 */
package app.phase;

import app.workout.distance.ButtonAvailability;
import app.workout.distance.DistanceViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class ConditionalLaunchCallable implements Function0 {
    public final CoroutineScope scope;
    public final MutableState stateHolder;

    public ConditionalLaunchCallable(CoroutineScope scope, MutableState stateHolder) {
        this.scope = scope;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The held state must be an InProgress value at call time; any other state type fails the
        // cast.
        ButtonAvailability availability = ((DistanceViewState.InProgress) stateHolder.getValue()).phases.availability;
        if (availability instanceof ButtonAvailability.Available) {
            ActionInvokeJob job = new ActionInvokeJob(availability, null);
            // launch returns at once and the job runs in the scope's own context; when
            // availability is anything but Available, nothing is started.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        }
        return Unit.INSTANCE;
    }
}
