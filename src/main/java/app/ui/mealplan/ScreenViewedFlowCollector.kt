package app.ui.mealplan

import actions.AiSummaryEventSender

/**
 * Sends the screenViewed flow of the state captured at construction.
 */
class ScreenViewedFlowCollector(private val state: MenopauseHealthDataViewState) {
    suspend fun invoke() {
        AiSummaryEventSender.send(state.screenViewed)
    }
}
