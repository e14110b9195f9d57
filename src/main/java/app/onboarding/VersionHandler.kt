/*
 * Reduce handler that, on OpenThirdPartySolutions, passes the current onboarding container to the
 * onboarding middleware's trackHealthDataConsentTap.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class VersionHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.OpenThirdPartySolutions, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OnboardingAction.OpenThirdPartySolutions, state: GlobalState) {
        // When onboarding is not InProgress, a default InProgress is built, so its container is
        // tracked rather than null.
        val onboardingState = (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        store.onboardingMiddleware.trackHealthDataConsentTap(onboardingState.container)
    }
}
