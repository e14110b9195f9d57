package emailauth.recovery.sent

import actions.ActionFlow
import auth.events.RegistrationStatus
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme

/**
 * Empty carries nothing; Content holds the shown email, request status, text visibility and one
 * action per clickable element.
 */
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
  ) : RecoveryEmailSentViewState
}
