/*
 * Emits band_settings_screen_view for the band_settings screen, carrying the update-availability
 * flag and the available version exactly as the caller formats them.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class PelviVanScreenViewEvent(
    val updateAvaliable: String,
    val updateAvaliableVersion: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_settings_screen_view",
    params = mapOf(
        "screen_name" to "band_settings",
        "update_avaliable" to updateAvaliable,
        "update_avaliable_version" to updateAvaliableVersion,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
