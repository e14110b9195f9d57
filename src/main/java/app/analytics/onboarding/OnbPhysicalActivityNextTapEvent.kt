/*
 * Logs the next tap on a physical activity step; screen_name comes from the caller rather than
 * being fixed, alongside the result.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbPhysicalActivityNextTapEvent(
    val screenName: String,
    val result: String
) : AnalyticsEvent(
    name = "onb_physical_activity_next_tap",
    category = "onboarding",
    params = mapOf("screen_name" to screenName, "result" to result)
) {
    override fun tags(): List<String> = emptyList()
}
