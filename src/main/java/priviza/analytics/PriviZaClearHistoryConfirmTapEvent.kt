/*
 * Builds the ai_companion clear-history-confirm event: EventParams.pair sets screen_name to
 * chat_screen and throws on a null result, and the result param carries the given result; equality
 * compares result only.
 */
package priviza.analytics

import analytics.AnalyticsEvent

data class PriviZaClearHistoryConfirmTapEvent(val result: String) : AnalyticsEvent(
    category = Companion.CATEGORY,
    name = EVENT_NAME,
    params = mapOf(
        EventParams.pair(result, "result", "screen_name", "chat_screen"),
        PARAM_NAME to result
    )
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "ai_companion"
        private const val EVENT_NAME = "ai_companion_clear_history_confirm_tap"
        private const val PARAM_NAME = "result"
    }
}
