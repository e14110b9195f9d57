/*
 * Logs a rejected promocode on the promocode screen, including both the failure reason and the
 * promocode string itself.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class PromocodeValidationFailEvent(
    val failReason: String,
    val promocode: String
) : AnalyticsEvent(
    name = "promocode_validation_fail",
    category = "onboarding",
    params = mapOf(
        "screen_name" to "promocode_screen",
        "fail_reason" to failReason,
        "promocode" to promocode
    )
) {
    override fun tags(): List<String> = emptyList()
}
