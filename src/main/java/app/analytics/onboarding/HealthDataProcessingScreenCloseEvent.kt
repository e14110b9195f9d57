/*
 * Singleton onboarding event health_data_processing_screen_close, sharing its fixed screen_name
 * with the view and agree-tap events of that screen.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object HealthDataProcessingScreenCloseEvent : AnalyticsEvent(
    category = "onboarding",
    name = "health_data_processing_screen_close",
    params = mapOf(
        "screen_name" to "health_data_processing",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
