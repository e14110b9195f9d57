/*
 * A suspend callback that dispatches OpenRecoveryPassword with the captured email prefilled,
 * through the mapper's dispatcher.
 */
package emailauth.recovery.sent

import auth.events.OpenRecoveryPassword

class NavigateToLoginLambda(
  private val mapper: RecoveryEmailSentViewStateMapper,
  private val email: String,
) : suspend () -> Unit {
  override suspend fun invoke() {
    mapper.actionDispatcher.dispatch(
      action = OpenRecoveryPassword(
        preFilledEmail = email
      )
    )
  }
}
