/*
 * Reduce handler that, when an onboarding parameter is removed, passes that parameter as
 * consentEntity, together with the current consents state, to the onboarding middleware's
 * handleConsentsLoaded.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SessionStateHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.OnboardingParameterRemoved, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OnboardingAction.OnboardingParameterRemoved, state: GlobalState) {
        store.onboardingMiddleware.handleConsentsLoaded(
            consentEntity = action.parameter,
            consentsState = state.consentsState
        )
    }
}
