/*
 * Click handler that launches one of two coroutines in the captured scope, selected by kind: kind
 * 0 starts TrainingsLoaded2Effect for a ScreenState.ContentState, and any other kind starts
 * BackClickedCoroutine for an AiCalorieTrackerStoriesViewState.
 */
package app.trainings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import veldetec.AiCalorieTrackerStoriesViewState;
import veldetec.BackClickedCoroutine;

public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final Object value;
    public final int kind;
    /**
     * value must match kind because invoke casts it; a ScreenState.ContentState paired with kind 1
     * throws ClassCastException when invoked, not at construction.
     */
    public LaunchAction(int kind, Object viewModel, CoroutineScope coroutineScope) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.value = viewModel;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrainingsLoaded2Effect((ScreenState.ContentState) this.value, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackClickedCoroutine((AiCalorieTrackerStoriesViewState) this.value, null));
                return Unit.INSTANCE;
        }
    }
}
