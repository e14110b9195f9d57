/*
 * Renders one of two Compose screens chosen by the stored kind, using the composer passed to
 * invoke. Kind 0 treats target as a MealPlanStoriesStore; any other kind treats it as a
 * DailyStepsGoalViewState. Kind and target must therefore be set together, because a mismatched
 * pair fails with ClassCastException at the cast.
 */
package app.mealplan.stories;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import dailysteps.DailyStepsGoalScreenKt;
import dailysteps.DailyStepsGoalViewState;

import kotlin.jvm.functions.Function2;

/**
 * StoriesActionRunner - Renders either the meal plan stories screen or the daily steps goal
 * screen, selected by its kind.
 *
 * @param target the store or state rendered by the selected screen
 */
public final class StoriesActionRunner implements Function2 {
    public final int kind;

    public final Object target;

    /**
     * The first constructor argument is accepted but not stored.
     */
    public StoriesActionRunner(int modifierVersion, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Object target = this.target;
        // p1, the incoming changed flags, is never read; each branch builds its own changed value
        // from a fixed constant, 9 for the stories screen and 1 for the steps screen.
        switch (kind) {
            case 0: {
                    MealPlanStoriesStore viewModel = (MealPlanStoriesStore) target;
                    Composer composer = (Composer) p0;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                    MealPlanStoriesScreenKt.MealPlanStoriesScreen(viewModel, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default: {
                    DailyStepsGoalViewState viewModel = (DailyStepsGoalViewState) target;
                    Composer composer = (Composer) p0;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    DailyStepsGoalScreenKt.DailyStepsGoalScreen(viewModel, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
