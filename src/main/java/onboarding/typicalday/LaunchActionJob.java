/*
 * Click handler that starts TypicalDayFirstItemEffect in a coroutine for the stored screen content
 * and multi-select state, then returns without waiting.
 */
package onboarding.typicalday;

import app.ui.collection.MultiSelectState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchActionJob implements Function0 {
    public final MultiSelectState $event;
    public final ComposeBlockComposables.WorkoutCompletedContent $state;
    /**
     * Holds the CoroutineScope given as the constructor's first argument; the effect is launched
     * in it.
     */
    public final CoroutineScope $this_BoxScopeInstance;

    public LaunchActionJob(CoroutineScope coroutineScope, ComposeBlockComposables.WorkoutCompletedContent workoutCompletedContent, MultiSelectState multiSelectState) {
        this.$this_BoxScopeInstance = coroutineScope;
        this.$state = workoutCompletedContent;
        this.$event = multiSelectState;
    }

    @Override
    public final Object invoke() {
        // Each call launches a separate coroutine, so two quick calls run the effect twice,
        // possibly at the same time.
        BuildersKt.launch(this.$this_BoxScopeInstance, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TypicalDayScreenKt.TypicalDayFirstItemEffect(this.$state, this.$event, null));
        return Unit.INSTANCE;
    }
}
