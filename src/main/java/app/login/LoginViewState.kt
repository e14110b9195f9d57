/*
 * Describes the login screen: Idle while the auth state is not an email login, otherwise Loaded
 * with texts, request status, colors and user actions.
 */
package app.login

import auth.events.RegistrationStatus
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import actions.ActionFlow

sealed interface LoginViewState {
  data class Idle(
          val viewed: ActionFlow<suspend () -> Unit>

  ) : LoginViewState

  /**
   * Each user action is an ActionFlow of a suspend lambda; continueButtonClicked takes login and
   * password, and the other actions take no arguments.
   */
  data class Loaded(
          val forcedEmail: String,
          val requestStatus: RegistrationStatus,
          val title: String?,
          val subtitle: String?,
          val colorScheme: ColorScheme,
          val backButtonVisible: Boolean = true,
          val isFastLoginButtonVisible: Boolean,
          val viewed: ActionFlow<suspend () -> Unit>,
          val continueButtonClicked: ActionFlow<suspend (String, String) -> Unit>,
          val forgotPasswordButtonClicked: ActionFlow<suspend () -> Unit>,
          val backButtonClicked: ActionFlow<suspend () -> Unit>,
          val openRegistrationButtonClicked: ActionFlow<suspend () -> Unit>,
          val fastLoginButtonClicked: ActionFlow<suspend () -> Unit>,
  ) : LoginViewState
}
