/*
 * Holds one prebuilt analytics event for viewing the log-in-with-email screen. It is created in
 * the companion object and exposed to Java as a static field through @JvmField.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class LogInWithEmailScreenViewEvent(category: String, name: String, params: Map<String, String>) :
    AnalyticsEvent(category, name, params) {

    companion object {
        @JvmField
        val LOG_IN_WITH_EMAIL_VIEW = LogInWithEmailScreenViewEvent(
            category = "band",
            name = "log_in_with_email_screen_view",
            params = mapOf(
                "screen_name" to "log_in_with_email"
            )
        )
    }
    override fun tags(): List<String> = emptyList()
}
