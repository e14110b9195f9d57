/*
 * Dispatches the BackClicked action through the mapper's dispatcher when invoked as a suspend
 * call.
 */
package app.mealplan.ui

import app.mealplan3.SuggestedMealPlansAction

class BackClickedContinuation(
    private val mapper: RecommendedMealPlansViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(SuggestedMealPlansAction.BackClicked)
    }
}
