/*
 * Confirm callback for the intensity screen. It turns the shared enabled flag off, then launches
 * NorteTixIntensityScreenKt.ConfirmJob with the loaded view state and the multi-select state in
 * the captured scope. It returns Unit without waiting for the job.
 */
package app.programinfo.intensity;

import composestate.MutableValue;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.collection.MultiSelectState;

public final class ConfirmAction implements Function0 {
    public final NorteTixIntensityViewState.Loaded $callbacks;
    public final MutableValue $enabledState;
    public final MultiSelectState $repository;
    public final JobScope $scope;

    /**
     * Parameters arrive as multi-select state, scope, flag, loaded state, which differs from the
     * field order, so callers must follow this signature.
     */
    public ConfirmAction(MultiSelectState multiSelectState, JobScope coroutineScope, MutableValue mutableState, NorteTixIntensityViewState.Loaded loadedState) {
        this.$scope = coroutineScope;
        this.$enabledState = mutableState;
        this.$callbacks = loadedState;
        this.$repository = multiSelectState;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared synchronously before the job is scheduled, so it reads false even
        // while the job is pending.
        this.$enabledState.setValue(Boolean.FALSE);
        NorteTixIntensityScreenKt.ConfirmJob job = new NorteTixIntensityScreenKt.ConfirmJob(this.$callbacks, this.$repository, null);
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
