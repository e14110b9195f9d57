package mealplan.home

import app.ai.summary.AiSummaryEventSender

internal class MealPlanBackClickedEffect(
    private val screenState: MealPlanViewState
) {
    suspend operator fun invoke() {
        // Takes any MealPlanViewState, so back works before loading finishes too.
        AiSummaryEventSender.send(event = screenState.backClick())
    }
}
