/*
 * Runs the primary button's click action, which sends next or finish.
 */
package veldetec

suspend fun PrimaryActionCoroutine(
    viewState: AiCalorieTrackerStoriesViewState
) {
    viewState.primaryButton.onClick.action()
}
