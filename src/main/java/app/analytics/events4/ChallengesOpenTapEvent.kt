/*
 * A singleton analytics event with fixed arguments: "more", "challenges_open_tap" and a map
 * holding screen_name "more_screen"; tags() returns an empty list.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

object ChallengesOpenTapEvent :
    AnalyticsEvent(
        "more",
        "challenges_open_tap",
        mapOf(
            "screen_name" to "more_screen"
        )
    ) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
