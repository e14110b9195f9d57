/*
 * Builds the argument-less ai_companion info screen-view event, whose params map screen_name to
 * ai_companion_info via EventParams.pair and from to info_and_support.
 */
package priviza.analytics

import analytics.AnalyticsEvent

class PriviZaInfoScreenViewEvent : AnalyticsEvent(
    category = Companion.CATEGORY,
    name = EVENT_NAME,
    params = mapOf(
        EventParams.pair("info_and_support", "from", PARAM_NAME, "ai_companion_info"),
        "from" to "info_and_support"
    )
) {
    val from: String = "info_and_support"
    override fun tags(): List<String> = emptyList()

    /**
     * Equality and hashCode use only from, which is always info_and_support, so every instance
     * equals every other and all share one hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriviZaInfoScreenViewEvent) return false
        if (from != other.from) return false
        return true
    }

    override fun hashCode(): Int = from.hashCode()

    override fun toString(): String = "PriviZaInfoScreenViewEvent(from=$from)"

    companion object {
        private const val CATEGORY = "ai_companion"
        private const val EVENT_NAME = "ai_companion_info_screen_view"
        private const val PARAM_NAME = "screen_name"
    }
}
