/*
 * Singleton onboarding event health_data_processing_screen_view; it takes no arguments, so its
 * single screen_name param never changes.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object HealthDataProcessingScreenViewEvent : AnalyticsEvent(
    category = "onboarding",
    name = "health_data_processing_screen_view",
    params = mapOf(
        "screen_name" to "health_data_processing",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
