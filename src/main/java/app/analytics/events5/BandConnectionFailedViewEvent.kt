/*
 * Band-category event for a failed connection view. All four constructor values go straight into
 * the parameter map under snake_case keys, so equal inputs give equal data-class events.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandConnectionFailedViewEvent(
    val screenName: String,
    val errorCode: String,
    val errorDescription: String,
    val activationPlace: String
) : AnalyticsEvent(
    category = "band",
    name = "band_connection_failed_view",
    mapOf(
        "screen_name" to screenName,
        "error_code" to errorCode,
        "error_description" to errorDescription,
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = listOf()
}
