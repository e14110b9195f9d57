/*
 * Builds the ai_companion error screen-view event with screen_name set to ai_companion_error by
 * EventParams.pair, which throws on a null reason, and a reason param holding the given reason.
 */
package priviza.analytics

import analytics.AnalyticsEvent

data class PriviZaChatErrorScreenViewEvent(val reason: String) : AnalyticsEvent(
    category = Companion.CATEGORY,
    name = EVENT_NAME,
    params = mapOf(
        EventParams.pair(reason, "reason", "screen_name", "ai_companion_error"),
        PARAM_NAME to reason
    )
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "ai_companion"
        private const val EVENT_NAME = "ai_companion_chat_error_screen_view"
        private const val PARAM_NAME = "reason"
    }
}
