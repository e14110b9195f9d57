/*
 * Two-way callback driven by the shared enabled flag. When the flag is true, a call only sets it
 * to false and launches nothing. When the flag is false, the call launches
 * NorteTixIntensityScreenKt.ToggleOffJob with the loaded view state in the captured scope.
 */
package app.programinfo.intensity;

import composestate.MutableValue;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOffAction implements Function0 {
    public final NorteTixIntensityViewState.Loaded $callbacks;
    public final MutableValue $enabledState;
    public final JobScope $scope;

    public ToggleOffAction(JobScope coroutineScope, MutableValue mutableState, NorteTixIntensityViewState.Loaded loadedState) {
        this.$scope = coroutineScope;
        this.$enabledState = mutableState;
        this.$callbacks = loadedState;
    }

    @Override
    public final Object invoke() {
        MutableValue mutableState = this.$enabledState;
        // Example: with the flag true, a first call sets it to false; a second call then finds
        // false and launches the job. The flag must hold a non-null Boolean, or the unboxing
        // throws.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.FALSE);
        } else {
            NorteTixIntensityScreenKt.ToggleOffJob job = new NorteTixIntensityScreenKt.ToggleOffJob(this.$callbacks, null);
            // launch with the default context and start
            BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        }
        return Unit.INSTANCE;
    }
}
