package mealplan.home

import app.ai.summary.AiSummaryEventSender

internal class MealPlanFirstEffect(
    private val screenState: MealPlanViewState.Loaded
) {
    suspend operator fun invoke() {
        // Sends the info click event held by the loaded screen state.
        AiSummaryEventSender.send(event = screenState.infoClick)
    }
}
