/*
 * Runs the privacyPolicyClicked action of the given view state when invoked.
 */
package app.ui.mealplan


class PrivacyPolicyClickedFlowCollector(private val state: MenopauseHealthDataViewState) {
    suspend fun invoke() {
        state.privacyPolicyClicked.action()
    }
}
