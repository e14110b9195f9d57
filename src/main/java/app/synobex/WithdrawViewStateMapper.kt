/*
 * Maps the global state to the withdrawal screen's view state. Each of the four user actions
 * becomes an ActionFlow whose lambda dispatches through the injected
 * WithdrawPrenatalAnalyticsConsentViewStateMapper, and the loader flag is read from consentsState.
 */
package app.synobex

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import actions.ActionFlow

internal class WithdrawViewStateMapper(
    private val dispatch: WithdrawPrenatalAnalyticsConsentViewStateMapper
) : (GlobalState) -> WithdrawPrenatalAnalyticsConsentViewState {
    /**
     * A new view state with new ActionFlow objects is built on every call, and nothing is cached
     * between states.
     */
    override fun invoke(state: GlobalState): WithdrawPrenatalAnalyticsConsentViewState {
        val consentsState = state.consentsState
        // showLoader is true exactly while the PRENATAL_ANALYTICS consent is being changed.
        return WithdrawPrenatalAnalyticsConsentViewState(
            backClick = ActionFlow(null, BackClickDispatchLambda(dispatch)),
            screenViewed = ActionFlow(null, ScreenViewedDispatchLambda(dispatch)),
            withdrawButtonClick = ActionFlow(null, WithdrawDispatchLambda(dispatch)),
            cancelWithdrawButtonClick = ActionFlow(
                null,
                CancelWithdrawDispatchLambda(dispatch)
            ),
            showLoader = consentsState.changingConsents.contains(ConsentType.PRENATAL_ANALYTICS)
        )
    }
}
