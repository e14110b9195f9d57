/*
 * Describes the recovery-email-sent screen as either Empty or Content, which holds the email,
 * request status, color scheme and four click flows, each carrying a suspend callback. Actions
 * forwards each screen callback to action() on the matching flow, so resend maps to
 * sendButtonClicked and opening the email app maps to fastLoginTextClicked.
 */
package emailauth.recovery.sent

import actions.ActionFlow
import auth.events.RegistrationStatus
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme

sealed interface RecoveryEmailSentViewState {

  object Empty : RecoveryEmailSentViewState

  data class Content(
    val email: String,
    val requestStatus: RegistrationStatus,
    val isFastLoginTextVisible: Boolean,
    val backButtonClicked: ActionFlow<suspend () -> Unit>,
    val loginButtonClicked: ActionFlow<suspend () -> Unit>,
    val sendButtonClicked: ActionFlow<suspend () -> Unit>,
    val fastLoginTextClicked: ActionFlow<suspend () -> Unit>,
    val colorScheme: ColorScheme,
  ) : RecoveryEmailSentViewState {

    /** The fast-login text's visibility under the name the screen reads. */
    val fastLoginTextVisible: Boolean get() = isFastLoginTextVisible

    /** The screen's callbacks by the names the screen calls them. */
    val actions: Actions get() = Actions(this)

    /**
     * Built anew on every read of actions and holds no state beyond the content.
     */
    class Actions(private val content: Content) {
      suspend fun onBackClicked() = content.backButtonClicked.action()
      suspend fun onLoginClicked() = content.loginButtonClicked.action()
      suspend fun onResendClicked() = content.sendButtonClicked.action()
      suspend fun onOpenEmailClicked() = content.fastLoginTextClicked.action()
    }
  }
}
