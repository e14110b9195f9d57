/*
 * Invokes the close handler with the view state's current page.
 */
package solmelin.stories

internal class CloseAction(
    private val viewState: SolmeLinStoriesViewState,
) {
    suspend operator fun invoke() {
        viewState.closeClicked.action(viewState.page)
    }
}
