/*
 * Reports that the password recovery screen was shown, through one fixed, shared event instance.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class PasswordRecoveryScreenViewEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> {
        return emptyList()
    }
    companion object {
        /**
         * Shares its screen_name value with the next tap event, and the two differ only by event
         * name.
         */
        val event = PasswordRecoveryScreenViewEvent("band", "password_recovery_screen_view", mapOf(
                "screen_name" to "password_recovery",
        ))
    }
}
