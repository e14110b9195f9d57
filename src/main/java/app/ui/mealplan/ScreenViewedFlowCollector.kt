/*
 * Runs the screenViewed action of the given view state when invoked.
 */
package app.ui.mealplan


class ScreenViewedFlowCollector(private val state: MenopauseHealthDataViewState) {
    suspend fun invoke() {
        state.screenViewed.action()
    }
}
