/*
 * Keeps one shared "band_timeout_settings_open_tap" event for "band_settings" in the companion,
 * built once on first access and reused, although the constructor accepts arbitrary values.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandTimeoutSettingsOpenTapEvent(module: String, name: String, params: Map<String, String>) : AnalyticsEvent(module, name, params) {
    override fun tags() = listOf<String>()

    companion object {
        val BAND_TIMEOUT_SETTINGS_OPEN_TAP = BandTimeoutSettingsOpenTapEvent(
            "band", "band_timeout_settings_open_tap",
            mapOf("screen_name" to "band_settings")
        )
    }
}
