package app.ui.mealplan

import actions.AiSummaryEventSender

/**
 * Sends analyticsCheckboxChange with the new checked value as its argument.
 */
class AnalyticsCheckboxChangeFlowCollector(
    private val state: MenopauseHealthDataViewState,
    private val checked: Boolean
) {
    suspend fun invoke() {
        AiSummaryEventSender.sendWith(
            flow = state.analyticsCheckboxChange,
            args = checked
        )
    }
}
