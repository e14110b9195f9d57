/*
 * Reports a personal data request tap on manage_personal_data, carrying the caller's type string.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class RequestPersonalDataTapEvent(
    val type: String
) : AnalyticsEvent(
    "profile",
    "request_personal_data_tap",
    mapOf(
        "screen_name" to "manage_personal_data",
        "type" to type
    )
) {
    override fun tags() = emptyList<String>()
}
