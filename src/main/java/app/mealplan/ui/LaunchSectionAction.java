package app.mealplan.ui;

import app.coroutines.TaskLauncher;
import app.coroutines.TaskScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchSectionAction implements Function0 {
    public final TaskScope scope;
    public final RecommendedMealPlansViewState.Loaded state;
    public final MealPlanPreviewItemModel callback;

    /**
     * Argument order differs from field order: the preview item comes before the loaded state.
     */
    public LaunchSectionAction(TaskScope coroutineScope, MealPlanPreviewItemModel mealPlanPreviewItemModel, RecommendedMealPlansViewState.Loaded loaded) {
        this.scope = coroutineScope;
        this.state = loaded;
        this.callback = mealPlanPreviewItemModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every invoke launches a separate task, so repeated clicks start several picks.
        TaskLauncher.launch(this.scope, null, null, new MealPlanPickerPickAction(this.state, this.callback, null), 3);
        return Unit.INSTANCE;
    }
}
