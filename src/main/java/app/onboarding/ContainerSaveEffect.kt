/*
 * Handles the limitations-consent back click by having the onboarding middleware decline
 * limitation consents, using the current consents state and onboarding parameter container.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState.InProgress
import app.miberio.dsl.ReduceHandler

@PublishedApi
internal class ContainerSaveEffect(private val repository: OnboardingReduxMiddleware) :
    ReduceHandler<OnboardingAction.LimitationsConsentBackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: OnboardingAction.LimitationsConsentBackClicked,
        state: GlobalState,
    ) {
        // Outside onboarding, a default InProgress supplies an empty container, so the decline
        // still runs.
        val onboardingState = state.onboardingState as? InProgress ?: InProgress()
        repository.onboardingMiddleware.run {
            declineLimitationConsents(state.consentsState, onboardingState.container)
        }
    }
}
