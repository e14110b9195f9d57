/*
 * Error callback that shows a connection error for the throwable and ignores which consent type
 * failed.
 */
package app.onboarding.middleware2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class DietConsentRemovedErrorLambda(
    private val middleware: OnboardingMiddlewareImpl,
) {
    suspend operator fun invoke(consentType: ConsentType, throwable: Throwable) {
        middleware.showConnectionError(throwable)
    }
}
