/*
 * Dispatches RepeatCurrentMealPlan with isFromConsentsScreen set to false through the mapper's
 * action dispatcher when invoked.
 */
package app.mealplan.finish

import app.mealplan3.MealPlanAction

class RepeatThisPlanClickedAction(val mapper: FinishMealPlanViewStateMapper) {

    suspend operator fun invoke() =
        mapper.actionDispatcher.dispatch(
            MealPlanAction.RepeatCurrentMealPlan(isFromConsentsScreen = false)
        )
}
