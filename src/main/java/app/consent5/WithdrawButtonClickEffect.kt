/*
 * Runs the view state's withdraw-button action as a suspending call.
 */
package app.consent5

internal class WithdrawButtonClickEffect(
    private val viewState: WithdrawIntercomConsentViewState
) {

    suspend operator fun invoke() {
        viewState.withdrawButtonClick.action()
    }
}
