/*
 * Dispatches LoadSuggestedMealPlans through the mapper's dispatcher; the mapper uses it for both
 * the empty-state load and the error reload.
 */
package app.mealplan.ui

import app.mealplan3.SuggestedMealPlansAction

class LoadMealPlansContinuation(
    val mapper: RecommendedMealPlansViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(SuggestedMealPlansAction.LoadSuggestedMealPlans)
    }
}
