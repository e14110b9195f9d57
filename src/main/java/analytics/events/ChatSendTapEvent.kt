/*
 * Records a chat send tap that carries an attachment; only the attachment source varies, while the
 * screen name and the attachment flag are fixed.
 */
package analytics.events

import analytics.AnalyticsEvent

data class ChatSendTapEvent(
    val attachmentSource: String
) : AnalyticsEvent(
    category = "for_me",
    name = "chat_send_tap",
    params = mapOf(
        "screen_name" to "chat_screen",
        "attachment" to "yes",
        "attachment_source" to attachmentSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
