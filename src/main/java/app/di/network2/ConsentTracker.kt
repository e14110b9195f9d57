/*
 * Reports consent grants, withdrawals, failures and errors to the analytics tracker, keyed by the
 * string from consentTypeKey. Each method first checks the consent type against two fixed groups.
 * Cycle consents are never reported as grants, withdrawals or errors, and their failures are
 * reported only when force is set. The diabetes and menopause group is left out only of
 * withdrawals. Failure and error reasons come from the throwable: a ConsentException's code,
 * "network" for UnknownHostException, or else "unknown".
 */
package app.di.network2

import app.analytics.events8.ConsentErrorEvent
import app.analytics.events8.ConsentEvent
import app.analytics.events8.ConsentFailureEvent
import app.analytics.events8.ConsentWithdrawnEvent
import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.domainconsents.repository.exception.ConsentException
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import java.net.UnknownHostException

internal class ConsentTracker(
    private val analytics: AnalyticsTracker,
) {
    private val cycleConsentTypes = setOf(
        ConsentType.CYCLE_DATA,
        ConsentType.CYCLE_ANALYTICAL_DATA,
    )

    private val diabetesMenopauseConsentTypes = setOf(
        ConsentType.DIABETES_ANALYTICS,
        ConsentType.DIABETES_PERSONALIZATION,
        ConsentType.MENOPAUSAL_ANALYTICS,
        ConsentType.MENOPAUSAL_PERSONALIZATION,
    )

    fun trackConsentEvent(consentType: ConsentType) {
        if (consentType !in cycleConsentTypes) {
            analytics.track(ConsentEvent(consentType.consentTypeKey()), null)
        }
    }

    fun trackConsentWithdrawn(consentType: ConsentType) {
        // Example: DIABETES_ANALYTICS is tracked as a grant by trackConsentEvent but is skipped
        // here.
        if (consentType !in cycleConsentTypes && consentType !in diabetesMenopauseConsentTypes) {
            analytics.track(ConsentWithdrawnEvent(consentType.consentTypeKey()), null)
        }
    }

    // Failures for cycle consents are only reported when force is set.
    fun trackConsentFailure(
        throwable: Throwable?,
        consentType: ConsentType?,
        force: Boolean,
    ) {
        // A null consentType is not in the cycle set, so it is always reported, with an empty
        // consent type string from orEmpty.
        if (consentType !in cycleConsentTypes || force) {
            val reason = when (throwable) {
                is ConsentException -> "${throwable.code}"
                is UnknownHostException -> "network"
                else -> "unknown"
            }
            analytics.track(
                ConsentFailureEvent(
                    consentType = consentType?.consentTypeKey().orEmpty(),
                    errorReason = reason,
                ),
                null,
            )
        }
    }

    fun trackError(
        consentType: ConsentType,
        throwable: Throwable,
    ) {
        val reason = when (throwable) {
            is ConsentException -> "${throwable.code}"
            is UnknownHostException -> "network"
            else -> "unknown"
        }

        // The reason is worked out above this check, so it is built even when the event is then
        // dropped.
        if (consentType !in cycleConsentTypes) {
            analytics.track(
                event = ConsentErrorEvent(
                    consentType = consentType.consentTypeKey(),
                    errorReason = reason,
                ),
                null,
            )
        }
    }
}
