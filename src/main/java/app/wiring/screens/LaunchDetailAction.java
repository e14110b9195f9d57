package app.wiring.screens;

import app.ui.collection.MultiSelectState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts FeedbackSelectionEffect with the selection state and story state captured at
 * construction.
 */
public final class LaunchDetailAction implements Function0 {
    public final CoroutineScope scope;
    public final MultiSelectState detail;
    public final ChartComponent.LoadedViewState story;

    /**
     * The argument order differs from the field order: selection, story, then scope.
     */
    public LaunchDetailAction(MultiSelectState multiSelectState, ChartComponent.LoadedViewState loadedViewState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.detail = multiSelectState;
        this.story = loadedViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new FeedbackSelectionEffect(this.detail, this.story, null), 3);
        return Unit.INSTANCE;
    }
}
