package recoveryemailsent

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import auth.events.LoginState
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import emailauth.recovery.sent.NavigateToLoginLambda
import emailauth.recovery.sent.OpenEmailAppLambda
import emailauth.recovery.sent.ProcessRecoveryResultLambda
import emailauth.recovery.sent.RecoveryEmailSentViewState
import emailauth.recovery.sent.RecoveryEmailSentViewStateMapper
import emailauth.recovery.sent.ShowSuccessLambda

/**
 * Maps the global state to the e-mail sent screen for the given e-mail. Only an e-mail login state
 * yields Content; any other auth state maps to Empty.
 */
class EmailSentStateMapping(
    private val mapper: RecoveryEmailSentViewStateMapper,
    private val email: String,
) : (GlobalState) -> RecoveryEmailSentViewState {

    override fun invoke(state: GlobalState): RecoveryEmailSentViewState =
        when (val loginState = state.authState) {
            is LoginState.EmailLoginState -> RecoveryEmailSentViewState.Content(
                email = email,
                requestStatus = loginState.recoveryStatus,
                // As on the login screen, fast login is offered only while onboarding is in progress.
                isFastLoginTextVisible = state.onboardingState is OnboardingState.InProgress,
                // Back returns to the recovery screen with the e-mail filled in.
                backButtonClicked = ActionFlow(null, NavigateToLoginLambda(mapper, email)),
                loginButtonClicked = ActionFlow(null, ProcessRecoveryResultLambda(mapper, loginState)),
                sendButtonClicked = ActionFlow(null, ShowSuccessLambda(mapper, email)),
                fastLoginTextClicked = ActionFlow(null, OpenEmailAppLambda(mapper)),
                colorScheme = ColorScheme.BRAND,
            )
            else -> RecoveryEmailSentViewState.Empty
        }
}
