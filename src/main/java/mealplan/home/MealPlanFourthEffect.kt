package mealplan.home

import app.ai.summary.AiSummaryEventSender

internal class MealPlanFourthEffect(
    private val screenState: MealPlanViewState.Loaded
) {
    suspend operator fun invoke() {
        // Reads the backClick property, which exists only on the loaded state.
        AiSummaryEventSender.send(event = screenState.backClick)
    }
}
