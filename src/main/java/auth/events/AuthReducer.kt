/*
 * Turns each auth action and the previous LoginState into the next state, with no side effects.
 * Actions that open a flow build a fresh EmailLoginState tagged with an AuthSource, which drops
 * earlier statuses and login data. Progress actions copy one status or data field into the current
 * EmailLoginState and leave any other state as it was. EmailAuthFinished goes back to
 * IdleLoginState. An action that matches no branch returns lastState, so a new action has no
 * effect until it gets its own branch.
 */
package auth.events

import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.obvibex.reduxcore.common.AuthSource

class AuthReducer : (LoginState, AuthAction) -> LoginState {

    /**
     * Forwards to the static reduce, so the function-value form and the static form always give
     * the same result.
     */
    override fun invoke(lastState: LoginState, action: AuthAction): LoginState = reduce(lastState, action)

    companion object {
        // JvmStatic makes reduce a static method on AuthReducer, so Java callers can use it
        // without going through Companion.
        @JvmStatic
        fun reduce(lastState: LoginState, action: AuthAction): LoginState = when (action) {
            is OpenLogin -> LoginState.EmailLoginState(source = action.authSource)
            is OpenRegistration -> LoginState.EmailLoginState(source = action.authSource)
            is UpdateRecoveryRequestStatus -> when (lastState) {
                is LoginState.EmailLoginState ->
                    lastState.copy(recoveryStatus = action.requestStatus)
                else -> lastState
            }
            is ContinueLogin -> when (lastState) {
                is LoginState.EmailLoginState ->
                    lastState.copy(loginStatus = RegistrationStatus.RegistrationLoading)
                else -> lastState
            }
            is LoginStatusSuccess -> when (lastState) {
                is LoginState.EmailLoginState ->
                    lastState.copy(loginStatus = RegistrationStatus.RegistrationSuccess)
                else -> lastState
            }
            is LoginStatusError -> when (lastState) {
                is LoginState.EmailLoginState ->
                    lastState.copy(loginStatus = RegistrationStatus.RegistrationError(action.type))
                else -> lastState
            }
            is ContinueRegistration -> when (lastState) {
                is LoginState.EmailLoginState ->
                    lastState.copy(registrationStatus = RegistrationStatus.RegistrationLoading)
                else -> lastState
            }
            is RegistrationStatusSuccess -> when (lastState) {
                is LoginState.EmailLoginState ->
                    lastState.copy(registrationStatus = RegistrationStatus.RegistrationSuccess)
                else -> lastState
            }
            is RegistrationStatusError -> when (lastState) {
                is LoginState.EmailLoginState ->
                    lastState.copy(registrationStatus = RegistrationStatus.RegistrationError(action.type))
                else -> lastState
            }
            is OpenRecoveryEmailSent -> when (lastState) {
                is LoginState.EmailLoginState ->
                    lastState.copy(recoveryStatus = RegistrationStatus.RegistrationIdle)
                else -> lastState
            }
            is EmailAuthFinished -> LoginState.IdleLoginState
            is OpenRecoveryPassword -> when (lastState) {
                is LoginState.EmailLoginState ->
                    lastState.copy(loginStatus = RegistrationStatus.RegistrationIdle)
                else -> lastState
            }
            is NewWelcomeScreenViewed ->
                LoginState.EmailLoginState(source = AuthSource.WELCOME)
            is StartSignInWelcomeFlow -> when (lastState) {
                is LoginState.EmailLoginState ->
                    lastState.copy(loginStatus = RegistrationStatus.RegistrationLoading, loginData = LoginData(email = action.email, password = action.password))
                else -> lastState
            }
            is AuthAction.LoginWithOneTimeToken ->
                LoginState.EmailLoginState(source = AuthSource.WELCOME_OTT_LOGIN)
            is AuthAction.FastLoginWithOneTimeToken ->
                if (lastState is LoginState.EmailLoginState && lastState.source == AuthSource.ONBOARDING_FREE_LOGIN) {
                    // Keeps the welcome-back flow intact. For example, OpenFastLogin with
                    // WELCOME_BACK sets source ONBOARDING_FREE_LOGIN, and a later
                    // FastLoginWithOneTimeToken returns that same state with its statuses and
                    // data. Without this check the source would be overwritten with
                    // ONBOARDING_FAST_LOGIN.
                    lastState
                } else {
                    // Any other state, including IdleLoginState or an email state with a different
                    // source, is replaced by a fresh fast-login state, and its previous statuses
                    // are discarded.
                    LoginState.EmailLoginState(source = AuthSource.ONBOARDING_FAST_LOGIN)
                }

            is PrefillEmailNewWelcomeScreen -> when (lastState) {
                is LoginState.EmailLoginState -> lastState.copy(authSource = AuthSource.WELCOME_FORCED_LOGIN)
                else -> LoginState.EmailLoginState(source = AuthSource.WELCOME_FORCED_LOGIN)
            }
            is StartWelcomeBackFlow -> when (lastState) {
                is LoginState.EmailLoginState -> lastState.copy(loginData = LoginData(email = action.email))
                else -> lastState
            }
            is OpenFastLogin ->
                if (action.source == FastLoginSource.WELCOME_BACK) {
                    // Only the WELCOME_BACK source maps to ONBOARDING_FREE_LOGIN, which is the
                    // source that the fast-login token branch above preserves.
                    LoginState.EmailLoginState(source = AuthSource.ONBOARDING_FREE_LOGIN)
                } else {
                    // Every other FastLoginSource value starts a plain fast-login state.
                    LoginState.EmailLoginState(source = AuthSource.ONBOARDING_FAST_LOGIN)
                }
            // Either one-time-token failure resets to a fresh welcome-sourced email state,
            // whatever lastState was, which clears any loading status left by the attempt.
            AuthAction.LoginWithOneTimeTokenFailed, AuthAction.FastLoginWithOneTimeTokenFailed -> LoginState.EmailLoginState(source = AuthSource.WELCOME)
            else -> lastState
        }
    }
}
