/*
 * Wraps the mapper's dispatcher as a no-argument suspend function that dispatches
 * DishDetailsEvent.BackClicked on every call.
 */
package app.mealplan.compose

import app.mealplan3.DishDetailsEvent

internal class BackClickedHandler constructor(
    private val mapper: MealPlanLaunchViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher(DishDetailsEvent.BackClicked)
    }
}
