/*
 * Callback that starts WorkoutCompletedScreenKt.ShowFeedbackCoroutine in the stored
 * CoroutineScope, giving it the loaded completed-workout state and a Compose MutableState, and
 * returns without waiting.
 */
package app.trainings.completed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final WorkoutCompletedState.Loaded listener;
    public final MutableState state;

    /**
     * The arguments arrive as scope, mutable state, then loaded state, an order that differs from
     * the field order.
     */
    public LaunchCoroutineAction(CoroutineScope coroutineScope, MutableState mutableState, WorkoutCompletedState.Loaded loaded) {
        this.scope = coroutineScope;
        listener = loaded;
        state = mutableState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        WorkoutCompletedState.Loaded loaded = listener;
        MutableState mutableState = state;
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the coroutine at once; each invoke launches a separate coroutine.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WorkoutCompletedScreenKt.ShowFeedbackCoroutine(loaded, mutableState, null));
        return Unit.INSTANCE;
    }
}
