/*
 * Turns a click on one dish into a DishDetailsEvent.DishClicked, dispatched through the mapper's
 * action dispatcher with the dish id, the click source and two day ids.
 */
package mealplan.home

import app.mealplan3.DishDetailsEvent
import app.mealplan.MealPlanDish
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource

class DishDetailsLambda(
    private val mapper: HomeMealPlanItemMapper,
    private val dish: MealPlanDish,
    private val sourceTag: String?,
) {
    suspend operator fun invoke(
        source: DishDetailsSource,
        query: String?,
    ) {
        // The sourceTag fixed at construction goes out as currentDayId, and the per-call query
        // goes out as dayId; rows built for liked-dish lists pass a null sourceTag.
        mapper.actionDispatcher.dispatch(
            DishDetailsEvent.DishClicked(
                dishId = dish.id,
                source = source,
                currentDayId = sourceTag,
                dayId = query,
            )
        )
    }
}
