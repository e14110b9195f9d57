package profileevents

import analytics.AnalyticsEvent

/**
 * Sent when the profile opens the screen of one limitation type ("recovery").
 */
data class LimitationTypeOpenEvent(
    val type: String,
) : AnalyticsEvent(
    category = "profile",
    name = "limitation_type_open",
    params = mapOf(
        "screen_name" to "profile_limitations",
        "type" to type,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
