/*
 * Dismiss callback for the intensity screen. It switches the shared enabled flag off, then
 * launches NorteTixIntensityScreenKt.DismissJob with the loaded view state and the multi-select
 * state in the captured scope, returning Unit at once.
 */
package app.programinfo.intensity;

import composestate.MutableValue;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.collection.MultiSelectState;

public final class DismissAction implements Function0 {
    public final NorteTixIntensityViewState.Loaded $callbacks;
    public final MutableValue $enabledState;
    public final MultiSelectState $repository;
    public final JobScope $scope;

    /**
     * The constructor takes multi-select state, scope, flag and loaded state in that order, not in
     * field order, so callers must match this signature exactly.
     */
    public DismissAction(MultiSelectState multiSelectState, JobScope coroutineScope, MutableValue mutableState, NorteTixIntensityViewState.Loaded loadedState) {
        this.$scope = coroutineScope;
        this.$enabledState = mutableState;
        this.$callbacks = loadedState;
        this.$repository = multiSelectState;
    }

    @Override
    public final Object invoke() {
        // The flag is set to false before the launch, so that change holds even if the job later
        // fails or is cancelled.
        this.$enabledState.setValue(Boolean.FALSE);
        NorteTixIntensityScreenKt.DismissJob job = new NorteTixIntensityScreenKt.DismissJob(this.$callbacks, this.$repository, null);
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
