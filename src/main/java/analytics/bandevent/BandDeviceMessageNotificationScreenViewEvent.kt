/*
 * A single shared object records a view of the band device message notification screen, with only
 * a screen_name param and no tags.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

object BandDeviceMessageNotificationScreenViewEvent : AnalyticsEvent(
    category = "band_device",
    name = "band_device_message_notification_screen_view",
    params = mapOf(
        "screen_name" to "band_device_message_notification"
    )
) {
    override fun tags(): List<String> = listOf()
}
