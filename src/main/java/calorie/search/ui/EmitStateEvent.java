/*
 * Click callback that passes the captured food item's dishPortion to onEvent and returns Unit.
 * SelectItemAction does the same and then also launches a coroutine.
 */
package calorie.search.ui;

import app.calorietracker.domain.CalorieTrackerDishPortion;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmitStateEvent implements Function0 {

    public final Function1 onEvent;

    public final CalorieTrackerSearchViewState.FoodItem state;

    public EmitStateEvent(Function1 onEvent, CalorieTrackerSearchViewState.FoodItem foodItem) {
        this.onEvent = onEvent;
        this.state = foodItem;
    }

    @Override
    public final Object invoke() {
        CalorieTrackerDishPortion calorieTrackerDishPortion = this.state.dishPortion;
        // Whatever onEvent returns is discarded.
        this.onEvent.invoke(calorieTrackerDishPortion);
        return Unit.INSTANCE;
    }
}
