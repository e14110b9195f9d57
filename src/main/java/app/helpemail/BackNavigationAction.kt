/*
 * Suspends while forwarding a back press to the view state's backClicked action.
 */
package app.helpemail

class BackNavigationAction(
    private val viewState: HelpEmailViewState
) {
    suspend operator fun invoke() {
        viewState.backClicked.action()
    }
}
