/*
 * Defers a call to CalorieTrackerComposables.FoodList with a captured list, click handler and meal
 * type, passing the Composer received as the first invoke argument.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerComposables;
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FoodListLambda implements Function2 {

    /**
     * The constructor takes flags first, but FoodList receives them last, after bit 0 has been
     * added.
     */
    public FoodListLambda(final int flags, final CalorieTrackerMealType mealType, final CalorieTrackerClickHandler handler, final List list) {
        this.items = list;
        this.handler = handler;
        this.mealType = mealType;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        final List list = this.items;
        final CalorieTrackerClickHandler handler = this.handler;
        final CalorieTrackerMealType mealType = this.mealType;
        final int flags = this.flags;
        // For example, stored flags 0x8 lead to updateChangedFlags(0x9).
        final int flags0 = RecomposeScopeImplKt.updateChangedFlags(0x00000001 | flags);
        CalorieTrackerComposables.FoodList(list, handler, mealType, (Composer) first, flags0);
        return Unit.INSTANCE;
    }

    public final CalorieTrackerClickHandler handler;
    public final int flags;
    public final List items;
    public final CalorieTrackerMealType mealType;
}
