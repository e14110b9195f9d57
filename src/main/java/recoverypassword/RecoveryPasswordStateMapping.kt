package recoverypassword

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import auth.events.LoginState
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
        return RecoveryPasswordScreenState.Content(
            email = email,
            requestStatus = loginState.recoveryStatus,
            // As on the login screen, fast login is offered only while onboarding is in progress.
            isFastLoginButtonVisible = state.onboardingState is OnboardingState.InProgress,
            viewed = ActionFlow(null, RecoveryPasswordViewedEffect(mapper)::invoke),
            backButtonClicked = ActionFlow(null, BackButtonEffect(mapper)::invoke),
            nextButtonClicked = ActionFlow(null) { typed: String -> SubmitEmailEffect(typed, mapper)() },
            fastLoginButtonClicked = ActionFlow(null, FastLoginEffect(mapper)::invoke),
            colorScheme = ColorScheme.BRAND,
        )
    }
}
