/*
 * The companion exposes one prebuilt instance, clearHistoryTap, with category ai_companion and
 * params holding only screen_name set to chat_screen; @JvmField lets Java read it as a static
 * field of this class.
 */
package priviza.analytics

import analytics.AnalyticsEvent

class PriviZaClearHistoryTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "ai_companion"
        private const val EVENT_NAME = "ai_companion_clear_history_tap"
        private const val PARAM_NAME = "screen_name"
        @JvmField
        val clearHistoryTap = PriviZaClearHistoryTapEvent(
            category = CATEGORY,
            name = EVENT_NAME,
            params = mapOf(PARAM_NAME to "chat_screen")
        )
    }
}
