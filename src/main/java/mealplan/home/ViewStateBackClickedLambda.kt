/*
 * Dispatches DishDetailsEvent.BackClicked through the dependencies' action dispatcher each time it
 * is invoked.
 */
package mealplan.home

import app.mealplan3.DishDetailsEvent

internal class BackClickedLambda(
    private val mapper: HomeMealPlanDependencies,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(action = DishDetailsEvent.BackClicked)
    }
}
