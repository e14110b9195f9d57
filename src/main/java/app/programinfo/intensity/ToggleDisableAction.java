/*
 * Callback that sets the shared enabled flag to false, then launches
 * NorteTixIntensityScreenKt.ToggleDisableJob with the loaded view state and the multi-select state
 * in the captured scope. invoke returns Unit as soon as the job is scheduled.
 */
package app.programinfo.intensity;

import composestate.MutableValue;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.collection.MultiSelectState;

public final class ToggleDisableAction implements Function0 {
    public final NorteTixIntensityViewState.Loaded $callbacks;
    public final MutableValue $enabledState;
    public final MultiSelectState $repository;
    public final JobScope $scope;

    /**
     * Arguments arrive as multi-select state, scope, flag, loaded state, unlike the field order;
     * callers must pass them in this order.
     */
    public ToggleDisableAction(MultiSelectState multiSelectState, JobScope coroutineScope, MutableValue mutableState, NorteTixIntensityViewState.Loaded loadedState) {
        this.$scope = coroutineScope;
        this.$enabledState = mutableState;
        this.$callbacks = loadedState;
        this.$repository = multiSelectState;
    }

    @Override
    public final Object invoke() {
        // The flag is written before the job is created, so it is already false when the job
        // starts and stays false even if the job fails.
        this.$enabledState.setValue(Boolean.FALSE);
        NorteTixIntensityScreenKt.ToggleDisableJob job = new NorteTixIntensityScreenKt.ToggleDisableJob(this.$callbacks, this.$repository, null);
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
