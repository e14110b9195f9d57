/*
 * Sends an analytics fail event for a policy-agreement update, with the error type mapped to a
 * reason string.
 */
package app.di6

import analytics.events.ObvibexUpdatingPolicyAgreeFailEvent as UpdatingPolicyAgreeFailEvent
import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.domain.core.error.ErrorType

class ErrorReporter(val analytics: AnalyticsTracker) {

    /** The tracker the reports go to. */
    val tracker: AnalyticsTracker get() = analytics

    fun reportError(reason: ErrorType) {
        // There is no else branch, so each new ErrorType needs its own reason here before this
        // compiles.
        val failReason = when (reason) {
            ErrorType.NETWORK -> "internet_connection"
            ErrorType.UNKNOWN -> "other"
        }
        analytics.track(UpdatingPolicyAgreeFailEvent(failReason), null)
    }
}
