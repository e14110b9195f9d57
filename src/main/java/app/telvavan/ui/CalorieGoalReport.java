/*
 * Callback that launches one of two coroutines in the captured scope, by kind. Kind 0 launches a
 * ThirdActionCoroutine for a calisthenics stories view state; otherwise it launches a
 * MealPlanPreviewErrorContinuation for a meal plan preview error state.
 */
package app.telvavan.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mealplan.preview.MealPlanPreviewErrorContinuation;
import mealplan.preview.PreviewDetailsViewState;

public final class CalorieGoalReport implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object state;

    public CalorieGoalReport(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the stories path. Any other value takes the meal plan branch.
        switch (this.kind) {
            case 0:
                // state is stored as Object, so for kind 0 it must be a stories view state or this
                // cast throws ClassCastException.
                CalisthenicsMaleEquipmentStoriesViewState calisthenicsMaleEquipmentStoriesViewState = (CalisthenicsMaleEquipmentStoriesViewState) this.state;
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThirdActionCoroutine(calisthenicsMaleEquipmentStoriesViewState, null));
                return Unit.INSTANCE;
            default:
                // Here state must be the Error subtype of PreviewDetailsViewState, not another
                // preview state.
                PreviewDetailsViewState.Error error = (PreviewDetailsViewState.Error) this.state;
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MealPlanPreviewErrorContinuation(error, null));
                return Unit.INSTANCE;
        }
    }
}
