/*
 * Builds a scale permission popup view event: the screen name is fixed, while the activation place
 * and type come from the caller.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScalePermissionNeededPopupViewEvent(
    val activationPlace: String,
    val type: String
) : AnalyticsEvent(
    "scale",
    "scale_permission_needed_popup_view",
    mapOf(
        "screen_name" to "connect_scale",
        "activation_place" to activationPlace,
        "type" to type
    )
) {
    override fun tags(): List<String> = emptyList()
}
