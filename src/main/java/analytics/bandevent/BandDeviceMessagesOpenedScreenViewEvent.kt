package analytics.bandevent

import priviza.analytics.AnalyticsEvent

/**
 * messageNum is a String, so callers must turn any count into text first.
 */
data class BandDeviceMessagesOpenedScreenViewEvent(
    val messageNum: String,
    val messages: String
) : AnalyticsEvent(
    organization = "band_device",
    name = "band_device_messages_opened_screen_view",
    params = mapOf(
        "screen_name" to "band_device_messages_opened",
        "message_num" to messageNum,
        "messages" to messages
    )
) {
    override val userPropertyNames: List<String> = listOf()
}
