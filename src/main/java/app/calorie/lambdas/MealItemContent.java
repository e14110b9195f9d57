/*
 * Function2 adapter that renders LoggedFoodItem for one logged food, giving its index, the click
 * handler and the meal type it belongs to.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerComposables;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MealItemContent implements Function2 {

    public final CalorieTrackerViewState.Loaded.LoggedFood item;
    /**
     * The position of the item is passed through unchanged; no bounds check happens here.
     */
    public final int index;
    public final CalorieTrackerClickHandler clickHandler;

    public final CalorieTrackerMealType mealType;
    /**
     * The constructor's last int is stored here and ORed with 1 before it is forwarded, so 8
     * becomes 9 and 1 stays 1.
     */
    public final int flags;

    public MealItemContent(CalorieTrackerViewState.Loaded.LoggedFood loggedFood, int index, CalorieTrackerClickHandler clickHandler, CalorieTrackerMealType mealType, int i) {
        this.item = loggedFood;
        this.index = index;
        this.clickHandler = clickHandler;
        this.mealType = mealType;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments keep constructor order except the flags; the first argument must be a Composer
        // or the cast throws.
        CalorieTrackerComposables.LoggedFoodItem(this.item, this.index, this.clickHandler, this.mealType, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
