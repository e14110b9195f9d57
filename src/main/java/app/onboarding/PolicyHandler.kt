package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class PolicyHandler<InputState, S, A>(
    val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.OpenPrivacyPolicy, GlobalState> {

    override suspend fun reduce(action: OnboardingAction.OpenPrivacyPolicy, state: GlobalState) {
        // No default here, unlike the sibling handlers: container and phase are both null when
        // onboarding is not in progress.
        val phaseState = (state.onboardingState as? OnboardingState.InProgress)
        store.onboardingMiddleware.showPolicyDialog(
            policyType = action.policyType,
            parameters = phaseState?.container,
            phase = phaseState?.phase
        )
    }
}
