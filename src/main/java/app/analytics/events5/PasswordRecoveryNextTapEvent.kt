/*
 * Reports the next tap on the password recovery screen through one fixed, shared event instance.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class PasswordRecoveryNextTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> {
        return emptyList()
    }
    companion object {
        /**
         * Only screen_name is sent, and it is constant, so this single instance covers every such
         * tap.
         */
        val event = PasswordRecoveryNextTapEvent("band", "password_recovery_next_tap", mapOf(
                "screen_name" to "password_recovery",
        ))
    }
}
