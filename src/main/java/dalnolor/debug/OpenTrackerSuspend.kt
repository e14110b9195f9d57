/*
 * Runs the view state's open-tracker action when invoked.
 */
package dalnolor.debug

internal class OpenTrackerSuspend(
    private val viewState: DalnoLorDebugViewState,
) {
    suspend operator fun invoke() {
        viewState.openTracker.action()
    }
}
