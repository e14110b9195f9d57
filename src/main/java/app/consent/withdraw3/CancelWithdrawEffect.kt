/*
 * Runs the cancel-withdraw action when the dialog's primary button is clicked.
 */
package app.consent.withdraw3

internal class CancelWithdrawEffect(private val viewState: WithdrawScaleConsentViewState) {
    suspend fun run() {
        viewState.cancelWithdrawButtonClick.action()
    }
}
