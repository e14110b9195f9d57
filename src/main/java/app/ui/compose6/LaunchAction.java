/*
 * Zero-argument action that starts one coroutine in the stored scope, choosing the coroutine by
 * kind. Kind 0 connects a DeviceRowItem, kind 1 runs RestSkipCoroutine for a rest step, and any
 * other value starts CodelabStoriesFirstEffect for a stories view state.
 */
package app.ui.compose6;

import app.codelab.stories.CodelabStoriesScreenKt.CodelabStoriesFirstEffect;
import app.codelab.stories.CodelabStoriesViewState;
import app.screens.workout.WorkoutStep;
import app.workout.ui.FitnessWorkoutScreenRestKt.RestSkipCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Its runtime type must match kind; a mismatch fails with ClassCastException when invoke casts
     * it.
     */
    public final Object payload;

    public LaunchAction(int kind, Object payload, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DeviceRowItem item = (DeviceRowItem) payload;
                // Each branch launches with an empty context and default start, then returns Unit
                // at once without waiting. If the scope is already cancelled, the coroutine body
                // does not run.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceRowConnectCoroutine(item, null));
                return Unit.INSTANCE;
            }
            case 1: {
                WorkoutStep.Content.Rest viewState = (WorkoutStep.Content.Rest) payload;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RestSkipCoroutine(viewState, null));
                return Unit.INSTANCE;
            }
            default: {
                CodelabStoriesViewState viewState = (CodelabStoriesViewState) payload;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CodelabStoriesFirstEffect(viewState, null));
                return Unit.INSTANCE;
            }
        }
    }
}
