/*
 * Runs the view state's cancel-withdraw action as a suspending call.
 */
package app.consent5

internal class CancelWithdrawClickEffect(
    private val viewState: WithdrawIntercomConsentViewState
) {

    suspend operator fun invoke() {
        viewState.cancelWithdrawButtonClick.action()
    }
}
