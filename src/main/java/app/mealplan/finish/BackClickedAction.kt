/*
 * Dispatches DishDetailsEvent.BackClicked through the mapper's action dispatcher when invoked.
 */
package app.mealplan.finish

import app.mealplan3.DishDetailsEvent

class BackClickedAction(val mapper: FinishMealPlanViewStateMapper) {

    suspend operator fun invoke() =
        mapper.actionDispatcher.dispatch(DishDetailsEvent.BackClicked)
}
