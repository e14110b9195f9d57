/*
 * Click callback that passes the captured meal's type to the input handler.
 */
package app.calorie.lambdas;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MealTypeClickAction implements Function0 {

    public final CalorieTrackerInputHandler inputHandler;
    public final CalorieTrackerViewState.Loaded.Meal mealTypeState;

    public MealTypeClickAction(CalorieTrackerInputHandler calorieTrackerInputHandler, CalorieTrackerViewState.Loaded.Meal meal) {
        this.inputHandler = calorieTrackerInputHandler;
        this.mealTypeState = meal;
    }

    @Override
    public final Object invoke() {
        // The type is read from the meal when the click happens, so the handler receives a
        // CalorieTrackerMealType and not the whole meal.
        CalorieTrackerMealType mealType = mealTypeState.mealType;
        inputHandler.invoke(mealType);
        return Unit.INSTANCE;
    }
}
