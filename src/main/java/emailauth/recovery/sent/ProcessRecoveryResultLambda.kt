/*
 * Dispatches OpenLogin with the result's auth source, then OpenLogInEmailSentScreen, in that
 * order; result must be an EmailLoginState, or the cast throws before anything is dispatched.
 */
package emailauth.recovery.sent

import auth.events.LoginState
import auth.events.LoginState.EmailLoginState
import auth.events.OpenLogInEmailSentScreen
import auth.events.OpenLogin

class ProcessRecoveryResultLambda(
  private val mapper: RecoveryEmailSentViewStateMapper,
  private val result: LoginState,
) : suspend () -> Unit {
  override suspend fun invoke() {
    mapper.actionDispatcher.dispatch(
      action = OpenLogin(
        authSource = (result as EmailLoginState).authSource
      )
    )
    mapper.actionDispatcher.dispatch(action = OpenLogInEmailSentScreen)
  }
}
