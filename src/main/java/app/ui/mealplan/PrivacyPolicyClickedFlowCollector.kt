package app.ui.mealplan

import actions.AiSummaryEventSender

/**
 * Sends the privacyPolicyClicked flow of the state captured at construction.
 */
class PrivacyPolicyClickedFlowCollector(private val state: MenopauseHealthDataViewState) {
    suspend fun invoke() {
        AiSummaryEventSender.send(state.privacyPolicyClicked)
    }
}
