/*
 * Forwards one analytics checkbox state to the view state's analyticsCheckboxChange action.
 */
package app.ui.mealplan


class AnalyticsCheckboxChangeFlowCollector(
    private val state: MenopauseHealthDataViewState,
    private val checked: Boolean
) {
    suspend fun invoke() {
        state.analyticsCheckboxChange.action(checked)
    }
}
