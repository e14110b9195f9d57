package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * An object event: every view sends the same params, with screen_name only.
 */
object BandDeviceMessagesScreenViewEvent : AnalyticsEvent(
    category = "band_device",
    name = "band_device_messages_screen_view",
    params = mapOf(
        "screen_name" to "band_device_messages"
    )
) {
    override fun tags(): List<String> = listOf()
}
