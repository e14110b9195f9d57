/*
 * Runs the thirdPartySolutionsClick action of the given view state when invoked.
 */
package app.ui.mealplan


class ThirdPartySolutionsClickFlowCollector(private val state: MenopauseHealthDataViewState) {
    suspend fun invoke() {
        state.thirdPartySolutionsClick.action()
    }
}
