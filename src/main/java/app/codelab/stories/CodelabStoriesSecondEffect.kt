/*
 * Runs the close action held by the given view state.
 */
package app.codelab.stories

internal class CodelabStoriesCloseEffect(
    private val state: CodelabStoriesViewState,
) {
    suspend fun run() {
        state.closeClicked.action()
    }
}
