/*
 * Reports a failed band deactivation as a band-category analytics event, sending the caller's
 * screen name and error code as params.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandDeactivationFailEvent(
    val screenName: String,
    val errorCode: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_deactivation_fail",
    params = mapOf(
        "screen_name" to screenName,
        "error_code" to errorCode,
    )
) {
    override fun tags(): List<String> = emptyList()
}
