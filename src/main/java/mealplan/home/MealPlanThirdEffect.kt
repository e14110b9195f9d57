package mealplan.home

import app.ai.summary.AiSummaryEventSender

internal class MealPlanThirdEffect(
    private val screenState: MealPlanViewState.Loaded
) {
    suspend operator fun invoke() {
        // Sends the event for selecting the second tab, grocery or favorites.
        AiSummaryEventSender.send(event = screenState.secondTabSelect)
    }
}
