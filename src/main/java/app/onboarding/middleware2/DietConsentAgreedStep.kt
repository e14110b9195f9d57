/*
 * Suspending step that first runs the phase handler and then records the diet-consent-agreed
 * analytics event, in that order.
 */
package app.onboarding.middleware2

internal class DietConsentAgreedStep(
  private val onboardingPhaseHandler: OnSuccessPhaseLambda,
  private val middleware: OnboardingMiddlewareImpl,
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    onboardingPhaseHandler.invoke()
    middleware.analytics.trackDietConsentAgreed()
  }
}
