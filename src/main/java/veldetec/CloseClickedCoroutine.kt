/*
 * Runs the close action, which every view state carries.
 */
package veldetec

suspend fun CloseClickedCoroutine(
    viewState: AiCalorieTrackerStoriesViewState
) {
    viewState.closeClicked.action()
}
