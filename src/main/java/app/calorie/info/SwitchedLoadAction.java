/*
 * One Function0 class that dispatches on the variant field. Variant 0 launches
 * CalorieSettingsClickedEffect for a CalorieTrackerInfoViewState. Every other value launches
 * SecondActionSuspendLambda for a MealPlanStoriesViewState. Each branch starts a coroutine on the
 * stored scope and returns immediately.
 */
package app.calorie.info;

import app.mealplan.stories.MealPlanStoriesViewState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.mealplan.stories.SecondActionSuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedLoadAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * Target is stored untyped and cast only in invoke, so a target that does not match the
     * variant fails at call time.
     */
    public SwitchedLoadAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.variant = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalorieSettingsClickedEffect((CalorieTrackerInfoViewState) this.target, null));
                return Unit.INSTANCE;
            // Covers every variant other than 0.
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondActionSuspendLambda((MealPlanStoriesViewState) this.target, null));
                return Unit.INSTANCE;
        }
    }
}
