package app.calorie.lambdas;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback that reports a logged food to the click handler by the food's id.
 */
public final class FoodClickAction implements Function0 {

    public final CalorieTrackerClickHandler clickHandler;

    public final CalorieTrackerViewState.Loaded.LoggedFood food;

    public FoodClickAction(CalorieTrackerClickHandler calorieTrackerClickHandler, CalorieTrackerViewState.Loaded.LoggedFood loggedFood) {
        this.clickHandler = calorieTrackerClickHandler;
        this.food = loggedFood;
    }

    @Override
    public final Object invoke() {
        // The id is read from the captured food when the click happens, so the handler receives
        // only the String id and not the item.
        String foodId = this.food.id;
        this.clickHandler.invoke(foodId);
        return Unit.INSTANCE;
    }
}
