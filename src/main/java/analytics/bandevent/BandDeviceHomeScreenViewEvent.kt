/*
 * Describes a view of the band device home screen as an analytics event. The five caller strings
 * go into the params map under fixed keys, next to a constant screen_name.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

data class BandDeviceHomeScreenViewEvent(
    val connectStatus: String,
    val steps: String,
    val doNotDisturbMode: String,
    val alarmActive: String,
    val faceName: String
) : AnalyticsEvent(
    category = "band_device",
    name = "band_device_home_screen_view",
    params = mapOf(
        "screen_name" to "band_device_home",
        "connect_status" to connectStatus,
        "steps" to steps,
        "do_not_disturb_mode" to doNotDisturbMode,
        "alarm_active" to alarmActive,
        "face_name" to faceName
    )
) {
    /**
     * The list is empty, so this event carries no tags.
     */
    override fun tags(): List<String> = listOf()
}
