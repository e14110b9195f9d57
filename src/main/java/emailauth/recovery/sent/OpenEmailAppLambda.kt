/*
 * A suspend callback that dispatches OpenFastLogin tagged with the EMAIL_SENT source and null as
 * its second argument.
 */
package emailauth.recovery.sent

import auth.events.OpenFastLogin
import com.jalvivo.obvibex.domainuser.models.FastLoginSource

class OpenEmailAppLambda(
  private val mapper: RecoveryEmailSentViewStateMapper,
) : suspend () -> Unit {
  override suspend fun invoke() {
    mapper.actionDispatcher.dispatch(
      action = OpenFastLogin(
        source = FastLoginSource.EMAIL_SENT,
        null
      )
    )
  }
}
