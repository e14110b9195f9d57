/*
 * Builds a scale permission-settings tap event with a fixed screen name plus the caller's
 * activation place and type.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScalePermissionSettingsTapEvent(
    val activationPlace: String,
    val type: String
) : AnalyticsEvent(
    "scale",
    "scale_permission_settings_tap",
    mapOf(
        "screen_name" to "connect_scale",
        "activation_place" to activationPlace,
        "type" to type
    )
) {
    override fun tags(): List<String> = emptyList()
}
