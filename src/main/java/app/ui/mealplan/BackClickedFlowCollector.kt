/*
 * Runs the backClicked action of the given view state when invoked.
 */
package app.ui.mealplan


class BackClickedFlowCollector(private val state: MenopauseHealthDataViewState) {
    suspend fun invoke() {
        state.backClicked.action()
    }
}
