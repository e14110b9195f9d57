/*
 * Records the opening of the band device messages screen. Both messageNum and messages arrive as
 * strings and become the message_num and messages params, next to a constant screen_name, with no
 * tags.
 */
package analytics.bandevent

import analytics.AnalyticsEvent

data class BandDeviceMessagesOpenedScreenViewEvent(
    val messageNum: String,
    val messages: String
) : AnalyticsEvent(
    category = "band_device",
    name = "band_device_messages_opened_screen_view",
    params = mapOf(
        "screen_name" to "band_device_messages_opened",
        "message_num" to messageNum,
        "messages" to messages
    )
) {
    override fun tags(): List<String> = listOf()
}
