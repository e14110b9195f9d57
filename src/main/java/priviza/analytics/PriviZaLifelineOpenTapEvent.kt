/*
 * Builds the ai_companion lifeline-open event: EventParams.pair sets screen_name to
 * ai_companion_info and throws on a null from, and a from param carries the given value.
 */
package priviza.analytics

import analytics.AnalyticsEvent

data class PriviZaLifelineOpenTapEvent(val from: String) : AnalyticsEvent(
    category = Companion.CATEGORY,
    name = EVENT_NAME,
    params = mapOf(
        EventParams.pair(from, "from", PARAM_NAME, "ai_companion_info"),
        "from" to from
    )
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "ai_companion"
        private const val EVENT_NAME = "ai_companion_lifeline_open_tap"
        private const val PARAM_NAME = "screen_name"
    }
}
