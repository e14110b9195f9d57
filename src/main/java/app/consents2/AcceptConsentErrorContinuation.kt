/*
 * When invoked, emits a ConsentSendFailure.SendFailed effect for the consent type fixed at
 * construction, through the middleware's UI effect dispatcher.
 */
package app.consents2

import app.consent3.ConsentSendFailure
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class AcceptConsentErrorContinuation(
    private val middleware: HealthDataAnalyticsConsentMiddleware,
    private val consentType: ConsentType,
) {
    suspend operator fun invoke() =
        middleware.uiEffectDispatcher.emitEffect(ConsentSendFailure.SendFailed(consentType))
}
