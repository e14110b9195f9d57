/*
 * Singleton onboarding event health_data_processing_agree_tap; because it is an object, its one
 * screen_name param is built once.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object HealthDataProcessingAgreeTapEvent : AnalyticsEvent(
    category = "onboarding",
    name = "health_data_processing_agree_tap",
    params = mapOf(
        "screen_name" to "health_data_processing",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
