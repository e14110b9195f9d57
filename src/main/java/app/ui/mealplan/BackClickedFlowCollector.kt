package app.ui.mealplan

import actions.AiSummaryEventSender

/**
 * Sends the backClicked flow of the state captured at construction.
 */
class BackClickedFlowCollector(private val state: MenopauseHealthDataViewState) {
    suspend fun invoke() {
        AiSummaryEventSender.send(state.backClicked)
    }
}
