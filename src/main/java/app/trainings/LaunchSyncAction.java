/*
 * Click handler that launches one of two coroutines in the captured scope, depending on kind: 0
 * starts TrainingsLoaded9Continuation for a ScreenState.ContentState, and every other value starts
 * BackClickedAction for a TaiChiMaleStoriesViewState.
 */
package app.trainings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import storyviewer.BackClickedAction;
import storyviewer.TaiChiMaleStoriesViewState;

public final class LaunchSyncAction implements Function0 {
    public final CoroutineScope scope;
    public final Object value;
    public final int kind;

    public LaunchSyncAction(int kind, Object viewModel, CoroutineScope coroutineScope) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.value = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrainingsLoaded9Continuation((ScreenState.ContentState) this.value, null));
                return Unit.INSTANCE;
            // Reached by any kind but 0, for example 1 or -1; value is then cast to
            // TaiChiMaleStoriesViewState, and a mismatch throws ClassCastException here.
            default:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackClickedAction((TaiChiMaleStoriesViewState) this.value, null));
                return Unit.INSTANCE;
        }
    }
}
