/*
 * Builds a scale connection-failure view event from three caller values, all passed on unchanged
 * as parameters.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

/**
 * The parameter map is built only from these three properties, so two instances that are equal
 * also send identical parameters.
 */
data class ScaleConnectionFailedViewEvent(
    val screenName: String,
    val errorDescription: String,
    val activationPlace: String
) : AnalyticsEvent(
    "scale",
    "scale_connection_failed_view",
    mapOf(
        "screen_name" to screenName,
        "error_description" to errorDescription,
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> = emptyList()
}
