/*
 * Dispatches MealPlanAction.ChooseNewDietClicked through the mapper's action dispatcher when
 * invoked.
 */
package app.mealplan.finish

import app.mealplan3.MealPlanAction

class ChooseNewPlanClickedAction(val mapper: FinishMealPlanViewStateMapper) {

    suspend operator fun invoke() =
        mapper.actionDispatcher.dispatch(MealPlanAction.ChooseNewDietClicked)
}
