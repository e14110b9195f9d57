/*
 * Finishes a consent step by recording step completion in analytics, then dispatching the given
 * onboarding phase, in that order.
 */
package app.onboarding.middleware2

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

internal class LimitationsConsentAgreeFinishLambda(
    private val middleware: OnboardingMiddlewareImpl,
    private val phase: OnboardingPhase,
) {
    suspend operator fun invoke() {
        middleware.analytics.trackStepCompleted()
        middleware.dispatchPhase(phase)
    }
}
