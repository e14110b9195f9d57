/*
 * A no-argument callback that passes a captured value to a Function1, chosen by kind. Kind 0
 * passes the stored CalorieTrackerMealType, and the callback must then be a StateMappingLambda.
 * Any other kind passes the dishPortion of the stored FoodItem.
 */
package app.calorie.lambdas;

import app.calorietracker.domain.CalorieTrackerDishPortion;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MealTypeSelectAction implements Function0<Unit> {

    public MealTypeSelectAction(final int codeVal, final Object data, final Function1 action) {
        this.kind = codeVal;
        this.onSelect = action;
        this.item = data;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                final CalorieTrackerMealType target = (CalorieTrackerMealType) this.item;
                // This branch casts onSelect to StateMappingLambda, so building kind 0 with any
                // other Function1 throws ClassCastException on invoke.
                StateMappingLambda mapping = (StateMappingLambda) onSelect;
                mapping.invoke(target);
                break;
            default:
                final CalorieTrackerSearchViewState.FoodItem item = (CalorieTrackerSearchViewState.FoodItem)
                        this.item;
                final CalorieTrackerDishPortion variant = item.dishPortion;
                onSelect.invoke(variant);
                break;
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final Object item;
    public final Function1 onSelect;
}
