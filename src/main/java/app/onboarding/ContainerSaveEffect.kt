package app.onboarding

import app.chat.factory.GlobalState
import app.onboarding.OnboardingState.InProgress
import app.miberio.dsl.ReduceHandler

/**
 * Persists the collected container together with the consents state when the user goes back from
 * the limitations consent.
 */
@PublishedApi
internal class ContainerSaveEffect<InputState, S, A>(private val repository: OnboardingReduxMiddleware) :
    ReduceHandler<OnboardingAction.LimitationsConsentBackClicked, GlobalState> {
    override suspend fun invoke(
        action: OnboardingAction.LimitationsConsentBackClicked,
        state: GlobalState,
    ) {
        // When onboarding is not in progress, the empty default container is saved.
        val onboardingState = state.onboardingState as? InProgress ?: InProgress()
        repository.onboardingMiddleware.run {
            saveContainer(state.consentsState, onboardingState.container)
        }
    }
}
