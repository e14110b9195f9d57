/*
 * Forwards one personalization checkbox state to the view state's personalizationCheckboxChange
 * action.
 */
package app.ui.mealplan


class PersonalizationCheckboxChangeFlowCollector(
    private val state: MenopauseHealthDataViewState,
    private val checked: Boolean
) {
    suspend fun invoke() {
        state.personalizationCheckboxChange.action(checked)
    }
}
