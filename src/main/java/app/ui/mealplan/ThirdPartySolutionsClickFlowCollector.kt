package app.ui.mealplan

import actions.AiSummaryEventSender

/**
 * Sends the thirdPartySolutionsClick flow of the state captured at construction.
 */
class ThirdPartySolutionsClickFlowCollector(private val state: MenopauseHealthDataViewState) {
    suspend fun invoke() {
        AiSummaryEventSender.send(state.thirdPartySolutionsClick)
    }
}
