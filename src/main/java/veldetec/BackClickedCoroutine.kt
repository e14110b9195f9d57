/*
 * Runs the back action. The !! throws when backClicked is null.
 */
package veldetec

suspend fun BackClickedCoroutine(
    viewState: AiCalorieTrackerStoriesViewState
) {
    viewState.backClicked!!.action()
}
