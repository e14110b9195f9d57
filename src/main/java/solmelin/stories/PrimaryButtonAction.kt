/*
 * Runs the primary button's click handler with the view state's current page.
 */
package solmelin.stories

internal class PrimaryButtonAction(
    private val viewState: SolmeLinStoriesViewState,
) {
    suspend operator fun invoke() {
        viewState.primaryButton.onClick.action(viewState.page)
    }
}
