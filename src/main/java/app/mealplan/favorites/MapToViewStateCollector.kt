/*
 * A suspend back action that dispatches DishDetailsEvent.BackClicked through the mapper's action
 * dispatcher each time it is invoked.
 */
package app.mealplan.favorites

import app.mealplan3.DishDetailsEvent

class MapToViewStateCollector(private val mapper: MealPlanFavoritesViewStateMapper) :
    suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(DishDetailsEvent.BackClicked)
    }
}
