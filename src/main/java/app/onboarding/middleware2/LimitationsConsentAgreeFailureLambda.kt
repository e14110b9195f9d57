/*
 * Failure callback that shows a send-failed error for the throwable and ignores the consent type
 * it receives.
 */
package app.onboarding.middleware2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class LimitationsConsentAgreeFailureLambda(
    private val middleware: OnboardingMiddlewareImpl,
) {
    suspend operator fun invoke(consentType: ConsentType, throwable: Throwable) {
        middleware.showSendFailedError(throwable)
    }
}
