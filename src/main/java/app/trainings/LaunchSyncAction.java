package app.trainings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import storyviewer.BackClickedAction;
import storyviewer.TaiChiMaleStoriesViewState;

public final class LaunchSyncAction implements Function0 {
    public final CoroutineScope scope;
    public final Object value;
    public final int kind;

    /**
     * kind 0 expects value to be a ScreenState.ContentState, and any other kind expects a
     * TaiChiMaleStoriesViewState. A mismatch throws only on invoke.
     */
    public LaunchSyncAction(int kind, Object viewModel, CoroutineScope coroutineScope) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.value = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new TrainingsLoaded9Continuation((ScreenState.ContentState) this.value, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch(this.scope, null, null, new BackClickedAction((TaiChiMaleStoriesViewState) this.value, null), 3);
                return Unit.INSTANCE;
        }
    }
}
