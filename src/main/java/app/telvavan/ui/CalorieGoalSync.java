/*
 * Callback that launches ConditionalActionCoroutine for the captured stories view state in the
 * captured scope, then returns Unit immediately.
 */
package app.telvavan.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalorieGoalSync implements Function0 {
    public final CoroutineScope scope;
    public final CalisthenicsMaleEquipmentStoriesViewState viewState;

    public CalorieGoalSync(CalisthenicsMaleEquipmentStoriesViewState calisthenicsMaleEquipmentStoriesViewState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.viewState = calisthenicsMaleEquipmentStoriesViewState;
    }

    @Override
    public final Object invoke() {
        // A new effect is built per invoke, so each call starts a separate coroutine. The default
        // start mode schedules it right away.
        ConditionalActionCoroutine effect = new ConditionalActionCoroutine(viewState, null);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
