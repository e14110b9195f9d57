/*
 * Dispatches ScreenViewed through the mapper's dispatcher; the mapper attaches it as the Loaded
 * state's screenViewed action.
 */
package app.mealplan.ui

import app.mealplan3.SuggestedMealPlansAction

class MapToViewStateContinuation(
    private val mapper: RecommendedMealPlansViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(SuggestedMealPlansAction.ScreenViewed)
    }
}
