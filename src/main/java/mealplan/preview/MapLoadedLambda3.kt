/*
 * Turns a dish id into a dish click event that goes to the mapper's action dispatcher.
 */
package mealplan.preview

import app.mealplan3.DishDetailsEvent
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource

// Action of MealPlanPreviewViewStateMapper.mapLoaded: dispatches a dish click with its source.
class MapLoadedLambda3
    (private val mapper: MealPlanPreviewViewStateMapper, private val isCurrentMealPlan: Boolean)
 {
    suspend operator fun invoke(dishId: String) {
        // Passes null for the two middle fields. The source is the current-plan details when the
        // flag is true and the suggested plan otherwise.
        mapper.actionDispatcher.dispatch(
            DishDetailsEvent.DishClicked(
                dishId, null, null,
                if (isCurrentMealPlan) DishDetailsSource.CURRENT_MEAL_PLAN_DETAILS else DishDetailsSource.SUGGESTED_MEAL_PLAN
            )
        )
    }
}
