package app.ui.mealplan

import actions.AiSummaryEventSender

/**
 * Sends personalizationCheckboxChange with the new checked value as its argument.
 */
class PersonalizationCheckboxChangeFlowCollector(
    private val state: MenopauseHealthDataViewState,
    private val checked: Boolean
) {
    suspend fun invoke() {
        AiSummaryEventSender.sendWith(
            flow = state.personalizationCheckboxChange,
            args = checked
        )
    }
}
