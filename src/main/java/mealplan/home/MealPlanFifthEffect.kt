package mealplan.home

import app.ai.summary.AiSummaryEventSender

internal class MealPlanFifthEffect(
    private val screenState: MealPlanViewState.Loaded
) {
    suspend operator fun invoke() {
        // Sends the favorites click event held by the loaded screen state.
        AiSummaryEventSender.send(event = screenState.favoritesClick)
    }
}
