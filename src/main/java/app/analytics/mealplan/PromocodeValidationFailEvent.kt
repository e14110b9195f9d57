/*
 * Builds the promocode_validation_fail event for the promocode_screen, sending the caller's fail
 * reason and promocode strings unchanged under snake_case keys, without tags.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class PromocodeValidationFailEvent(
    val failReason: String,
    val promocode: String
): AnalyticsEvent(
    category = "meal_plan",
    name = "promocode_validation_fail",
    params = mapOf(
        "screen_name" to "promocode_screen",
        "fail_reason" to failReason,
        "promocode" to promocode
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
