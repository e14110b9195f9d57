/*
 * Dispatches MealPlanAction.ScreenViewed through the dependencies' action dispatcher on every
 * invocation, without checking state.
 */
package mealplan.home

import app.mealplan3.MealPlanAction

internal class ViewStateRefreshLambda(
    private val mapper: HomeMealPlanDependencies,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(action = MealPlanAction.ScreenViewed)
    }
}
