/*
 * Describes the challenges-list view as an AnalyticsEvent. Its map holds a fixed screen name and
 * the two caller-supplied strings.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class ChallengesListViewEvent(val availableChallenges: String, val startedChallenges: String) :
    AnalyticsEvent("challenge", "challenges_list_view",
        mapOf("screen_name" to "challenges_list",
            "available_challenges" to availableChallenges,
            "started_challenges" to startedChallenges
        )) {

    /**
     * No tags are attached to this event.
     */
    override fun tags(): List<String> = emptyList()
}
