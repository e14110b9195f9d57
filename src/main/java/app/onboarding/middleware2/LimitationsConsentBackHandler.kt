/*
 * Suspend callback that ignores the consent type and passes the failure cause to the middleware's
 * showSendFailedError.
 */
package app.onboarding.middleware2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class LimitationsConsentBackHandler(
    val middleware: OnboardingMiddlewareImpl,
) : suspend (ConsentType, Throwable) -> Unit {

    override suspend operator fun invoke(consentType: ConsentType, cause: Throwable) {
        middleware.showSendFailedError(cause)
    }
}
