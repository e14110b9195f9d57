/*
 * Dispatches MealSupportClicked through the mapper's action dispatcher; Loaded's secondary
 * constructor wires it into supportClick.
 */
package mealplan.home

import app.mealplan3.MealPlanAction

class MealPlanMapCoroutine(
    val mapper: HomeMealPlanViewStateMapper
) {
    suspend fun invoke() {
        val action = MealPlanAction.MealSupportClicked
        mapper.actionDispatcher.dispatch(action)
    }
}
