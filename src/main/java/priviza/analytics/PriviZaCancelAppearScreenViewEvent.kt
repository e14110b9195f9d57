/*
 * Builds the ai_companion cancel-appear screen-view event; its params map screen_name to
 * chat_screen through EventParams.pair, which throws if messageId is null, and message_id to the
 * given id.
 */
package priviza.analytics

import analytics.AnalyticsEvent

data class PriviZaCancelAppearScreenViewEvent(val messageId: String) : AnalyticsEvent(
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
        private const val EVENT_NAME = "ai_companion_cancel_appear_screen_view"
        private const val PARAM_NAME = "message_id"
    }
}
