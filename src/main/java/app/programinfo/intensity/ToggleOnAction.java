/*
 * Callback that sets the shared enabled flag to true, then launches
 * NorteTixIntensityScreenKt.ToggleOnJob with the loaded view state and the multi-select state in
 * the captured scope, returning Unit without waiting.
 */
package app.programinfo.intensity;

import composestate.MutableValue;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.collection.MultiSelectState;

public final class ToggleOnAction implements Function0 {
    public final NorteTixIntensityViewState.Loaded $callbacks;
    public final MutableValue $enabledState;
    public final MultiSelectState $repository;
    public final JobScope $scope;

    /**
     * The parameter order is multi-select state, scope, flag, loaded state, which differs from the
     * field order; callers must match it.
     */
    public ToggleOnAction(MultiSelectState multiSelectState, JobScope coroutineScope, MutableValue mutableState, NorteTixIntensityViewState.Loaded loadedState) {
        this.$scope = coroutineScope;
        this.$enabledState = mutableState;
        this.$callbacks = loadedState;
        this.$repository = multiSelectState;
    }

    @Override
    public final Object invoke() {
        // The flag is set to true before the launch, so readers see it as true while the job is
        // still pending.
        this.$enabledState.setValue(Boolean.TRUE);
        NorteTixIntensityScreenKt.ToggleOnJob job = new NorteTixIntensityScreenKt.ToggleOnJob(this.$callbacks, this.$repository, null);
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
