/*
 * Runs back when it exists, otherwise close, so the first page closes.
 */
package veldetec

suspend fun BackOrCloseCoroutine(
    viewState: AiCalorieTrackerStoriesViewState
) {
    if (viewState.backClicked != null) {
        viewState.backClicked.action()
    } else {
        viewState.closeClicked.action()
    }
}
