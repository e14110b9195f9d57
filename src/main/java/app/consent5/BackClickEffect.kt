/*
 * Runs the view state's back-click action as a suspending call.
 */
package app.consent5

internal class BackClickEffect(
    private val viewState: WithdrawIntercomConsentViewState
) {

    suspend operator fun invoke() {
        viewState.backClick.action()
    }
}
