package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * Screen name is always promocode_screen; the entered promocode and fail reason are sent exactly
 * as passed.
 */
data class PromocodeValidationFailEvent(
    val failReason: String,
    val promocode: String
): AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "promocode_validation_fail",
    properties = mapOf(
        "screen_name" to "promocode_screen",
        "fail_reason" to failReason,
        "promocode" to promocode
    )
) {
    override fun excludedKeys(): List<String> {
        return emptyList()
    }
}
