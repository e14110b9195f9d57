/*
 * Suspending step that does nothing but forward its call to the wrapped step.
 */
package app.onboarding.middleware2

internal class DietConsentFinalStep(
  private val step: DietConsentAgreedWithdrawLambda,
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    step.invoke()
  }
}
