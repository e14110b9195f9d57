/*
 * Success callback that navigates back by dispatching a back-click action.
 */
package app.onboarding.middleware2

import app.onboarding.OnboardingAction

internal class DietConsentRemovedSuccessLambda(
    private val middleware: OnboardingMiddlewareImpl,
) {
    suspend operator fun invoke() {
        middleware.actionDispatcher.dispatch(OnboardingAction.BackClicked)
    }
}
