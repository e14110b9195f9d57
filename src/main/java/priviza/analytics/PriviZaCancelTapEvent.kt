/*
 * Builds the ai_companion cancel-tap event with two params: screen_name set to chat_screen by
 * EventParams.pair, which throws on a null messageId, and message_id holding messageId.
 */
package priviza.analytics

import analytics.AnalyticsEvent

data class PriviZaCancelTapEvent(val messageId: String) : AnalyticsEvent(
    category = Companion.CATEGORY,
    name = EVENT_NAME,
    params = mapOf(
        EventParams.pair(messageId, "messageId", "screen_name", "chat_screen"),
        PARAM_NAME to messageId
    )
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "ai_companion"
        private const val EVENT_NAME = "ai_companion_cancel_tap"
        private const val PARAM_NAME = "message_id"
    }
}
