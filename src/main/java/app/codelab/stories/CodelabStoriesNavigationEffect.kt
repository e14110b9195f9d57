/*
 * Runs the back action if one exists, otherwise the close action.
 */
package app.codelab.stories

internal class CodelabStoriesNavigationEffect(
    private val state: CodelabStoriesViewState,
) {
    suspend fun run() {
        state.backClicked?.action() ?: state.closeClicked.action()
    }
}
