package app.phase;

import app.workout.distance.ButtonAvailability;
import app.workout.distance.DistanceViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

import app.compose.scope.v1_2;

public final class ConditionalLaunchCallable implements Function0 {
    public final m0_2 scope;
    public final v1_2 stateHolder;

    public ConditionalLaunchCallable(m0_2 scope, v1_2 stateHolder) {
        this.scope = scope;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The state must be InProgress or the cast throws.
        ButtonAvailability availability = ((DistanceViewState.InProgress) stateHolder.getValue()).phases.availability;
        // The job is launched only when the button is Available. In any other state the call does
        // nothing and still returns Unit.
        if (availability instanceof ButtonAvailability.Available) {
            ActionInvokeJob job = new ActionInvokeJob(availability, null);
            ng2.g_2.c(scope, null, null, job, 3);
        }
        return Unit.INSTANCE;
    }
}
