/*
 * Packs the analytics checkbox choice and the activation source into MenopauseConsentNextClickArgs
 * and passes them to the view state's nextClicked action.
 */
package app.ui.mealplan

import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource

class NextClickedFlowCollector(
    private val state: MenopauseHealthDataViewState,
    private val isAnalyticalPurposesChecked: Boolean,
    private val source: MealPlanActivationSource
) {
    suspend fun invoke() {
        state.nextClicked.action(MenopauseConsentNextClickArgs(isAnalyticalPurposesChecked, source))
    }
}
