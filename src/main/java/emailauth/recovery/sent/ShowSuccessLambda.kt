/*
 * A suspend callback that dispatches SendRecoveryPasswordEmail for the captured email, with true
 * as its second argument.
 */
package emailauth.recovery.sent

import auth.events.SendRecoveryPasswordEmail

class ShowSuccessLambda(
  private val mapper: RecoveryEmailSentViewStateMapper,
  private val email: String,
) : suspend () -> Unit {
  override suspend fun invoke() {
    mapper.actionDispatcher.dispatch(
      action = SendRecoveryPasswordEmail(
        email = email,
        true
      )
    )
  }
}
