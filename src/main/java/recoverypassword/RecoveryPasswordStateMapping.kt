package recoverypassword

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import auth.events.BackClicked
import auth.events.LoginState
import auth.events.OpenFastLogin
import auth.events.RecoveryPasswordScreenViewed
import auth.events.SendRecoveryPasswordEmail
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme

/**
 * Maps the global state to the password recovery screen for the prefilled e-mail. Only an e-mail
 * login state yields Content; any other auth state maps to Loading.
 */
internal class RecoveryPasswordStateMapping(
    private val mapper: RecoveryPasswordViewStateMapper,
    private val email: String,
) : (GlobalState) -> RecoveryPasswordScreenState {

    override fun invoke(state: GlobalState): RecoveryPasswordScreenState {
        val loginState = state.authState as? LoginState.EmailLoginState
            ?: return RecoveryPasswordScreenState.Loading
        val dispatcher = mapper.actionDispatcher
        return RecoveryPasswordScreenState.Content(
            email = email,
            requestStatus = loginState.recoveryStatus,
            // As on the login screen, fast login is offered only while onboarding is in progress.
            isFastLoginButtonVisible = state.onboardingState is OnboardingState.InProgress,
            viewed = ActionFlow(null) { dispatcher.dispatch(RecoveryPasswordScreenViewed) },
            backButtonClicked = ActionFlow(null) { dispatcher.dispatch(BackClicked) },
            nextButtonClicked = ActionFlow(null) { typed: String -> dispatcher.dispatch(SendRecoveryPasswordEmail(typed, false)) },
            fastLoginButtonClicked = ActionFlow(null) {
                dispatcher.dispatch(OpenFastLogin(FastLoginSource.PASSWORD_RECOVERY, null))
            },
            colorScheme = ColorScheme.BRAND,
        )
    }
}
