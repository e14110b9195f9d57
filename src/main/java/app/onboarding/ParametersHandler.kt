/*
 * Reduce handler that, when an onboarding parameter is selected, passes it to the onboarding
 * middleware's submitJaldeRen along with the consents state and the current phase.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ParametersHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.OnboardingParameterSelected, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OnboardingAction.OnboardingParameterSelected, state: GlobalState) {
        // A state that is not InProgress is replaced by a default InProgress, so the default phase
        // is the one submitted.
        val onboardingState = (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        store.onboardingMiddleware.submitJaldeRen(
            action.parameter,
            state.consentsState,
            onboardingState.phase
        )
    }
}
