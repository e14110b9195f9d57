/*
 * Maps the global state to the login view state on each call. An email login auth state yields
 * Loaded, whose texts depend on whether the source is auto-login and whose actions dispatch auth
 * events; any other state yields Idle. The mapper supplies string lookup, the dispatcher and the
 * idle callback.
 */
package app.login

import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import auth.events.ContinueLogin
import auth.events.BackClicked
import auth.events.OpenRegistration
import auth.events.OpenFastLogin
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import auth.events.LoginState
import auth.events.OpenRecoveryPassword
import auth.events.SignInScreenViewed
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.workoutme.R
import actions.ActionFlow

class MapToViewStateLambda(
        private val mapper: LoginViewStateMapper,
        private val forcedEmail: String?
) : (GlobalState) -> LoginViewState {

  override fun invoke(state: GlobalState): LoginViewState {
    val resources = mapper.strings
    val dispatcher = mapper.dispatcher

    return when (val loginState = state.authState) {
      is LoginState.EmailLoginState -> {
        // Captured once and shared by the texts and most dispatched events.
        val authSource = loginState.authSource
        // Auto-login shows only the your-plan subtitle and no title, while any other source shows
        // only the sign-in title, so exactly one of the two is non-null; a null forcedEmail
        // becomes "".
        LoginViewState.Loaded(
                forcedEmail = forcedEmail.orEmpty(),
                requestStatus = loginState.loginStatus,
                title = if (authSource != AuthSource.AUTO_LOGIN) resources(R.string.sign_in_title) else null,
                subtitle = if (authSource == AuthSource.AUTO_LOGIN) resources(R.string.sign_in_email_your_plan) else null,
                colorScheme = ColorScheme.BRAND,
                isFastLoginButtonVisible = state.onboardingState is OnboardingState.InProgress,
                viewed = ActionFlow<suspend () -> Unit>(null) {
                  dispatcher.dispatch(SignInScreenViewed(authSource))
                },
                continueButtonClicked = ActionFlow<suspend (String, String) -> Unit>(null) { login: String, password: String ->
                  dispatcher.dispatch(ContinueLogin(authSource, login, password))
                },
                forgotPasswordButtonClicked = ActionFlow<suspend () -> Unit>(null) {
                  dispatcher.dispatch(OpenRecoveryPassword(null))
                },
                backButtonClicked = ActionFlow<suspend () -> Unit>(null) {
                  dispatcher.dispatch(BackClicked)
                },
                openRegistrationButtonClicked = ActionFlow<suspend () -> Unit>(null) {
                  // Reads loginState.authSource when the action runs instead of the captured
                  // authSource.
                  dispatcher.dispatch(OpenRegistration(loginState.authSource))
                },
                fastLoginButtonClicked = ActionFlow<suspend () -> Unit>(null) {
                  dispatcher.dispatch(OpenFastLogin(FastLoginSource.LOG_IN_WITH_EMAIL, null))
                }
        )
      }
      else -> {
        // Idle's viewed action calls the mapper's onIdleViewResumed instead of dispatching an
        // event.
        LoginViewState.Idle(
                viewed = ActionFlow<suspend () -> Unit>(null) {
                  mapper.onIdleViewResumed()
                }
        )
      }
    }
  }
}
