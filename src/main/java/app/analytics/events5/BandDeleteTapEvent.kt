/*
 * Keeps one shared "band_delete_tap" event for "band_settings" in the companion, created on first
 * access, while the constructor still accepts any category, name and parameters.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandDeleteTapEvent(module: String, name: String, params: Map<String, String>) : AnalyticsEvent(module, name, params) {
    override fun tags() = listOf<String>()

    companion object {
        val BAND_DELETE_TAP = BandDeleteTapEvent(
            "band", "band_delete_tap",
            mapOf("screen_name" to "band_settings")
        )
    }
}
