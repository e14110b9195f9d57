package app.challenge

import lg2.EntityId

/**
 * activities are the day's activities, in the order of the response.
 */
data class CurrentChallengeDay(
    val id: EntityId,
    val number: Int,
    val title: String,
    val activities: List<ChallengeDayActivity>,
)
