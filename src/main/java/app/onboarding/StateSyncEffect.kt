/*
 * When the user agrees, submits the limitation consents. It passes the analytics and
 * personalization choices from the click, together with the consents state and the current
 * onboarding container and phase.
 */
package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class StateSyncEffect<InputState : Any, S : Any, A : Any> constructor(
    middleware: OnboardingReduxMiddleware
) : ReduceHandler<InputState, S, A> {
    private val middleware: OnboardingReduxMiddleware = middleware
    override suspend fun reduce(action: InputState, state: S) {
        var limitationsConsentAgreeClicked: OnboardingAction.LimitationsConsentAgreeClicked = action as OnboardingAction.LimitationsConsentAgreeClicked
        var globalState: GlobalState = state as GlobalState
        var onboardingState: OnboardingState = globalState.onboardingState
        var onboardingStateInProgress: OnboardingState.InProgress? = onboardingState as? OnboardingState.InProgress
        // When onboarding is not InProgress, a new default InProgress() provides the container and
        // phase, so the submission still happens outside an active onboarding.
        if (onboardingStateInProgress == null) {
            onboardingStateInProgress = OnboardingState.InProgress()
        }
        middleware.onboardingMiddleware.submitLimitationConsents(
            limitationsConsentAgreeClicked.hasAnalytics,
            limitationsConsentAgreeClicked.hasPersonalization,
            globalState.consentsState,
            onboardingStateInProgress.container,
            onboardingStateInProgress.phase
        )
    }
}
