/*
 * Builds the withdrawal error callback, which ignores its arguments and emits SendFailed for the
 * captured consent type.
 */
package app.consents2

import app.consent3.ConsentSendFailure
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal fun SkipClickedEffect(
    middleware: HealthDataAnalyticsConsentMiddleware,
    consentType: ConsentType,
): suspend (ConsentType, Throwable) -> Unit = { _, _ ->
    middleware.uiEffectDispatcher.emitEffect(ConsentSendFailure.SendFailed(consentType))
}
