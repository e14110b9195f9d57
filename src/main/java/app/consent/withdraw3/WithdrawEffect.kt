/*
 * Runs the withdraw action when the dialog's secondary button is clicked.
 */
package app.consent.withdraw3

internal class WithdrawEffect(private val viewState: WithdrawScaleConsentViewState) {

    suspend fun run() {
        viewState.withdrawButtonClick.action()
    }
}
