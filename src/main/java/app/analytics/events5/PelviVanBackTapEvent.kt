/*
 * Records a back tap on band settings, logged as band_settings_back_tap with the heart rate,
 * brightness and timeout settings as strings.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class PelviVanBackTapEvent(
    val heartRate: String,
    val brightness: String,
    val timeout: String
) : AnalyticsEvent(
    category = "band",
    name = "band_settings_back_tap",
    params = mapOf(
        "screen_name" to "band_settings",
        "heart_rate" to heartRate,
        "brightness" to brightness,
        "timeout" to timeout
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
