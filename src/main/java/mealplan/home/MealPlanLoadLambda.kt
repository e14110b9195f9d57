/*
 * Dispatches MealPlanAction.MealInfoClicked through the dependencies' action dispatcher on each
 * call, without any checks.
 */
package mealplan.home

import app.mealplan3.MealPlanAction

internal class MealPlanLoadLambda(
    private val mapper: HomeMealPlanDependencies,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(MealPlanAction.MealInfoClicked)
    }
}
