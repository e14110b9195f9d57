/*
 * Singleton onboarding event health_data_processing_info_tap; its fixed screen_name is
 * personalize_plan, not health_data_processing.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object HealthDataProcessingInfoTapEvent : AnalyticsEvent(
    category = "onboarding",
    name = "health_data_processing_info_tap",
    params = mapOf(
        "screen_name" to "personalize_plan",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
