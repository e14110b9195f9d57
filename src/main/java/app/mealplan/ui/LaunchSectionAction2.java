/*
 * Click callback that launches MealPlanPickerSecondPickAction in the held scope with the loaded
 * state and preview item; invoke returns immediately while the coroutine runs on.
 */
package app.mealplan.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSectionAction2 implements Function0 {
    public final CoroutineScope scope;
    public final RecommendedMealPlansViewState.Loaded state;
    public final MealPlanPreviewItemModel callback;

    public LaunchSectionAction2(CoroutineScope coroutineScope, MealPlanPreviewItemModel mealPlanPreviewItemModel, RecommendedMealPlansViewState.Loaded loaded) {
        this.scope = coroutineScope;
        this.state = loaded;
        this.callback = mealPlanPreviewItemModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Launching in the held scope ties the action's lifetime to that scope, so cancelling the
        // scope cancels it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MealPlanPickerSecondPickAction(this.state, this.callback, null));
        return Unit.INSTANCE;
    }
}
