/*
 * Pure state transition for fast login. A loaded token makes login Available, and finishing,
 * failing or leaving the flow returns it to Idle. A welcome-back email submission starts
 * InProgress, and every other event keeps the state.
 */
package fastlogin

import com.jalvivo.obvibex.domainuser.models.FastLoginSource

class FastLoginReducer : (FastLoginState, FastLoginEvent) -> FastLoginState {

    /**
     * Delegates to the static reduce, so Java callers and function-typed callers share one path.
     */
    override fun invoke(state: FastLoginState, action: FastLoginEvent): FastLoginState = reduce(state, action)

    companion object {
        // The when has no else branch and is exhaustive over FastLoginEvent, so adding an event
        // forces a decision here.
        @JvmStatic
        fun reduce(
            state: FastLoginState,
            action: FastLoginEvent
        ): FastLoginState = when (action) {
            is FastLoginEvent.FastLoginTokenLoaded -> FastLoginState.Available(action.oneTimeToken)
            is FastLoginEvent.FastLoginTokenProcessed,
            is FastLoginEvent.LoginWithPasswordClicked,
            is FastLoginEvent.BackClicked,
            is FastLoginEvent.ProcessFastLoginFail -> FastLoginState.Idle
            is FastLoginEvent.ProcessEmailForFastLogin -> {
                // For example, an email from WELCOME_BACK gives InProgress(email), which
                // FastLoginStore's welcome-back auth cases watch. Any other source leaves the
                // state as it is.
                if (action.source == FastLoginSource.WELCOME_BACK) {
                    FastLoginState.InProgress(action.email)
                } else {
                    state
                }
            }
            is FastLoginEvent.OpenEmailInboxWithSelector -> state
            is FastLoginEvent.CheckInboxScreenViewed -> state
            is FastLoginEvent.EnterEmailScreenViewed -> state
            is FastLoginEvent.DeHashedEmailClicked -> state
            is FastLoginEvent.PolicyClicked -> state
            is FastLoginEvent.LegalCheckboxClicked -> state
            is FastLoginEvent.WelcomeBackPopupViewed -> state
            is FastLoginEvent.WelcomeBackPopupClosed -> state
        }
    }
}
