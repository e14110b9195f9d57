/*
 * Suspending click handler that runs the view state's cancel-withdraw action.
 */
package app.ui.screens

internal class CancelWithdrawClickEffect(
  private val viewState: WithdrawStreamChatConsentViewState
) : suspend () -> Unit {

  override suspend fun invoke() {
    viewState.cancelWithdrawButtonClick.action()
  }
}
