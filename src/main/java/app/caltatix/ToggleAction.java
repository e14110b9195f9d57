/*
 * Switch callback that takes the new Boolean value and launches a WarmUpCoolDownWarmUpCoroutine
 * carrying it and the captured WorkoutPreferences on the captured scope, returning Unit without
 * waiting.
 */
package app.caltatix;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleAction implements Function1 {
    public final CoroutineScope $scope;
    public final WorkoutPreferences viewModel;

    public ToggleAction(CoroutineScope coroutineScope, WorkoutPreferences workoutPreferences) {
        this.$scope = coroutineScope;
        this.viewModel = workoutPreferences;
    }

    @Override
    public final Object invoke(Object object) {
        // Unboxing throws NullPointerException if null is passed instead of a Boolean.
        boolean enabled = (Boolean) object;
        WarmUpCoolDownWarmUpCoroutine action = new WarmUpCoolDownWarmUpCoroutine(this.viewModel, enabled, null);
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
