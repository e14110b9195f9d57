/*
 * Builds the band_device_notification_screen_view event, sending a fixed screen name plus the
 * caller's app value.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

data class BandDeviceNotificationScreenViewEvent(val app: String) : AnalyticsEvent(
    "band_device",
    "band_device_notification_screen_view",
    params = mapOf(
        "screen_name" to "band_device_notification",
        "app" to app
    )
) {

    override fun tags(): List<String> = listOf()
}
