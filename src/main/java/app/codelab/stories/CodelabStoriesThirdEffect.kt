/*
 * Runs the primary button's action; the button must be non-null.
 */
package app.codelab.stories

internal class CodelabStoriesPrimaryButtonClicked(
    private val state: CodelabStoriesViewState,
) {
    suspend fun run() {
        state.primaryButton!!.onClick.action()
    }
}
