/*
 * Forwards back presses to the view state's backClicked suspend action.
 */
package app.cancelsubscription

internal class BackClickHandler(private val viewState: CancelSubscriptionViewState) {
    suspend operator fun invoke() {
        viewState.backClicked.action()
    }
}
