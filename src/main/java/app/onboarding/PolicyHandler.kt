/*
 * Reduce handler that forwards an OpenPrivacyPolicy request, with its policy type, to the
 * onboarding middleware's showPolicyDialog and adds onboarding context when there is any.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class PolicyHandler(
    val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.OpenPrivacyPolicy, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OnboardingAction.OpenPrivacyPolicy, state: GlobalState) {
        // No default InProgress is built here, so outside InProgress both container and phase are
        // passed as null.
        val phaseState = (state.onboardingState as? OnboardingState.InProgress)
        store.onboardingMiddleware.showPolicyDialog(
            type = action.policyType,
            container = phaseState?.container,
            phase = phaseState?.phase
        )
    }
}
