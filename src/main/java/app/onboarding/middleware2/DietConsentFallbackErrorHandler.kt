/*
 * Suspending error callback that ignores the consent type and passes the throwable to the
 * middleware's connection-error display.
 */
package app.onboarding.middleware2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class DietConsentFallbackErrorHandler(
  private val middleware: OnboardingMiddlewareImpl,
) : suspend (ConsentType, Throwable) -> Unit {
  override suspend operator fun invoke(consentType: ConsentType, e: Throwable) {
    middleware.showConnectionError(e)
  }
}
