/*
 * Stores a meal type, its item list, a click handler, a StateMappingLambda and a
 * MealTypeToggleAction, and on invoke passes them with the Composer and adjusted flags to
 * CalorieTrackerComposables.MealFoodList.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerComposables;
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MealSectionLambda implements Function2 {

    /**
     * handler is stored as onSelect, action as onEdit and action0 as onRemove; MealFoodList
     * receives them in that order, after the meal type and the list.
     */
    public MealSectionLambda(final CalorieTrackerMealType mealType, final List list, final CalorieTrackerClickHandler handler, final StateMappingLambda action, final MealTypeToggleAction action0, final int flags) {
        this.mealType = mealType;
        this.items = list;
        this.onSelect = handler;
        this.onEdit = action;
        this.onRemove = action0;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        final CalorieTrackerMealType mealType = this.mealType;
        final List list = this.items;
        final CalorieTrackerClickHandler handler = this.onSelect;
        final StateMappingLambda lambda = this.onEdit;
        final MealTypeToggleAction action = this.onRemove;
        final int flags = this.flags;
        // Bit 0 is forced on top of the stored flags. For example, flags 0x10 gives RecomposeScopeImplKt.updateChangedFlags(0x11),
        // and flags 1 stays 1.
        final int flags0 = RecomposeScopeImplKt.updateChangedFlags(0x00000001 | flags);
        // The first invoke argument must be a Composer; the second argument is not read.
        CalorieTrackerComposables.MealFoodList(mealType, list, handler, lambda, action, (Composer) first, flags0);
        return Unit.INSTANCE;
    }

    /**
     * The field names do not match the constructor parameter names, so follow the constructor
     * assignments when changing either.
     */
    public final StateMappingLambda onEdit;
    public final MealTypeToggleAction onRemove;
    public final CalorieTrackerClickHandler onSelect;
    public final int flags;
    public final List items;
    public final CalorieTrackerMealType mealType;
}
