/*
 * Builds one tap event by passing the fixed strings "consent" and "third_party_solutions_tap",
 * plus a map of both constructor values, to AnalyticsEvent, and returns no tags.
 */
package app.analytics.events8

import analytics.AnalyticsEvent

data class ThirdPartySolutionsTapEvent(val screenName: String, val openedFrom: String) : AnalyticsEvent(
    "consent",
    "third_party_solutions_tap",
    mapOf(
        "screen_name" to screenName,
        "opened_from" to openedFrom
    )
) {
    override fun tags(): List<String> = emptyList()
}
