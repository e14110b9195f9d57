/*
 * Decides whether the welcome screen is ready by running three checks on the global state (user,
 * onboarding and auth); all three must pass.
 */
package app.onboarding

import app.chat.factory.GlobalState
import auth.events.LoginState
import auth.events.RegistrationStatus
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import profilesync.LoadState
import user.AgreementAcceptance

class IsWelcomeReady : (GlobalState) -> Boolean {

  override fun invoke(state: GlobalState): Boolean {
    val userState = state.userState
    val onboardingState = state.onboardingState
    val authState = state.authState

    val isUserStateReady = userState.userPropertiesState is LoadState.Loaded &&
        userState.agreementStatus is AgreementAcceptance.Accepted

    val isOnboardingReady = onboardingState is OnboardingState.InProgress &&
        onboardingState.phase == OnboardingPhase.Welcome

    // Passes only for an email login that is still in registration loading and already has a
    // non-empty email; any other auth state fails.
    val isAuthReady = authState is LoginState.EmailLoginState &&
        authState.loginStatus is RegistrationStatus.RegistrationLoading &&
        authState.loginData.email.isNotEmpty()

    return isUserStateReady && isOnboardingReady && isAuthReady
  }
}
