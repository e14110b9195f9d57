/*
 * Dispatches MealPlanAction.FavoritesClicked through the dependencies' action dispatcher
 * unconditionally, on every invocation.
 */
package mealplan.home

import app.mealplan3.MealPlanAction

internal class ViewStateLoadLambda(
    private val mapper: HomeMealPlanDependencies,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(action = MealPlanAction.FavoritesClicked)
    }
}
