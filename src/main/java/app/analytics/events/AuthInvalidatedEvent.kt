/*
 * Builds the "auth_invalidated" event, pairing the given reason (empty by default) with a fixed
 * "auth_type" of "email" in its params.
 */
package app.analytics.events

import analytics.AnalyticsEvent

class AuthInvalidatedEvent(val reason: String = "") : AnalyticsEvent(
    category = "develop",
    name = "auth_invalidated",
    params = mapOf(
        "reason" to reason,
        "auth_type" to "email"
    )
) {

    override fun tags(): List<String> = emptyList()
    /**
     * Equality and hashCode use only reason, since every other field is fixed or derived from it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthInvalidatedEvent) return false

        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String {
        return "AuthInvalidatedEvent(reason=$reason)"
    }
}
