package profile

import analytics.AnalyticsEvent

/**
 * The tap on clearing the AI companion chat from the profile, beside the chat screen's
 * ai_companion_clear_history_tap.
 */
object PriviZaClearChatTapEvent : AnalyticsEvent(
    category = "ai_companion",
    name = "ai_companion_clear_chat_tap",
    params = mapOf("screen_name" to "profile"),
) {
    override fun tags(): List<String> = emptyList()
}
