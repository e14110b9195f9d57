/*
 * Suspending click handler that runs the view state's withdraw action.
 */
package app.ui.screens

internal class WithdrawClickEffect(
  private val viewState: WithdrawStreamChatConsentViewState
) : suspend () -> Unit {

  override suspend fun invoke() {
    viewState.withdrawButtonClick.action()
  }
}
