/*
 * Records a chat send tap. screen_name and attachment are fixed to chat_screen and yes, so only
 * the attachment source differs between instances.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class ChatSendTapEvent(
        val attachmentSource: String,
    ) : AnalyticsEvent(
        category = "coach",
        name = "chat_send_tap",
        params = mapOf(
            "screen_name" to "chat_screen",
            "attachment" to "yes",
            "attachment_source" to attachmentSource,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
