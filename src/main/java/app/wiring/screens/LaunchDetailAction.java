/*
 * Callback that launches a FeedbackSelectionEffect in the held scope with the MultiSelectState and
 * the loaded view state. It returns Unit without waiting for the effect.
 */
package app.wiring.screens;

import app.ui.collection.MultiSelectState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchDetailAction implements Function0 {
    public final CoroutineScope scope;
    public final MultiSelectState detail;
    public final ChartComponent.LoadedViewState story;

    /**
     * Arguments come in selection, view state, scope order, which differs from the field order,
     * and callers must follow it.
     */
    public LaunchDetailAction(MultiSelectState multiSelectState, ChartComponent.LoadedViewState loadedViewState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.detail = multiSelectState;
        this.story = loadedViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackSelectionEffect(this.detail, this.story, null));
        return Unit.INSTANCE;
    }
}
