/*
 * Builds the ai_companion history-clear-fail event: EventParams.pair sets screen_name to
 * chat_screen and throws on a null reason, and the reason param holds the given reason.
 */
package priviza.analytics

import analytics.AnalyticsEvent

data class PriviZaHistoryClearFailEvent(val reason: String) : AnalyticsEvent(
    category = Companion.CATEGORY,
    name = EVENT_NAME,
    params = mapOf(
        EventParams.pair(reason, "reason", "screen_name", "chat_screen"),
        PARAM_NAME to reason
    )
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "ai_companion"
        private const val EVENT_NAME = "ai_companion_history_clear_fail"
        private const val PARAM_NAME = "reason"
    }
}
