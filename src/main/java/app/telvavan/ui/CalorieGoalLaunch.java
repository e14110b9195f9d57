/*
 * Callback that launches FirstActionCoroutine for the captured stories view state in the captured
 * scope, then returns Unit without waiting.
 */
package app.telvavan.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalorieGoalLaunch implements Function0 {
    public final CoroutineScope scope;
    public final CalisthenicsMaleEquipmentStoriesViewState viewState;

    public CalorieGoalLaunch(CalisthenicsMaleEquipmentStoriesViewState calisthenicsMaleEquipmentStoriesViewState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.viewState = calisthenicsMaleEquipmentStoriesViewState;
    }

    @Override
    public final Object invoke() {
        // A fresh effect is built per invoke, so repeated calls start independent coroutines that
        // share the same view state.
        FirstActionCoroutine effect = new FirstActionCoroutine(viewState, null);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
