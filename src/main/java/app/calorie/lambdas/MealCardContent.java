/*
 * Function2 adapter that renders MealBlock for one meal. It passes on the stored input and click
 * handlers, the state mapping lambda, the meal-type toggle action, the modifier and the expanded
 * flag.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerComposables;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MealCardContent implements Function2 {

    public final CalorieTrackerViewState.Loaded.Meal state;

    /**
     * Handler passed through to MealBlock; MealTypeClickAction shows it being called with a
     * CalorieTrackerMealType.
     */
    public final CalorieTrackerInputHandler inputHandler;

    /**
     * Handler passed through to MealBlock; FoodClickAction shows it being called with a food id
     * String.
     */
    public final CalorieTrackerClickHandler clickHandler;

    public final StateMappingLambda mappingLambda;

    public final MealTypeToggleAction toggleAction;
    public final Modifier modifier;
    public final boolean isExpanded;

    /**
     * Parameter z becomes isExpanded, and the parameters line up one to one with the fields and
     * with the argument order of MealBlock.
     */
    public MealCardContent(CalorieTrackerViewState.Loaded.Meal meal, CalorieTrackerInputHandler calorieTrackerInputHandler, CalorieTrackerClickHandler calorieTrackerClickHandler2, StateMappingLambda stateMappingLambda2, MealTypeToggleAction mealTypeToggleAction, Modifier modifier, boolean z, int i) {
        this.state = meal;
        this.inputHandler = calorieTrackerInputHandler;
        this.clickHandler = calorieTrackerClickHandler2;
        this.mappingLambda = stateMappingLambda2;
        this.toggleAction = mealTypeToggleAction;
        this.modifier = modifier;
        this.isExpanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is not read; the changed value always comes from a fixed constant run through
        // updateChangedFlags, never from the caller.
        CalorieTrackerComposables.MealBlock(this.state, this.inputHandler, this.clickHandler, this.mappingLambda, this.toggleAction, this.modifier, this.isExpanded, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
