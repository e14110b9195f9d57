/*
 * Reports a failed promocode check on promocode_screen, sending the fail reason and the caller's
 * promocode string itself as params.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class PromocodeValidationFailEvent(
    val failReason: String,
    val promocode: String
) : AnalyticsEvent(
    "profile",
    "promocode_validation_fail",
    mapOf(
        "screen_name" to "promocode_screen",
        "fail_reason" to failReason,
        "promocode" to promocode
    )
) {
    override fun tags() = emptyList<String>()
}
