/*
 * Dispatches MealPlansClicked, carrying the clicked plan's id, through the mapper's dispatcher as
 * a suspend call.
 */
package app.mealplan.ui

import app.mealplan3.SuggestedMealPlansAction

class MealPlanClickedContinuation(private val mapper: RecommendedMealPlansViewStateMapper) {

    suspend operator fun invoke(mealPlanId: String) {
        mapper.actionDispatcher.dispatch(SuggestedMealPlansAction.MealPlansClicked(mealPlanId))
    }
}
