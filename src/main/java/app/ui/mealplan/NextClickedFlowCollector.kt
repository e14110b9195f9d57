package app.ui.mealplan

import actions.AiSummaryEventSender
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource

/**
 * Sends nextClicked together with the checkbox state and activation source as arguments.
 */
class NextClickedFlowCollector(
    private val state: MenopauseHealthDataViewState,
    private val isAnalyticalPurposesChecked: Boolean,
    private val source: MealPlanActivationSource
) {
    suspend fun invoke() {
        AiSummaryEventSender.sendWith(
            flow = state.nextClicked,
            args = MenopauseConsentNextClickArgs(isAnalyticalPurposesChecked, source)
        )
    }
}
