package app.challenge

import lg2.EntityId

/**
 * activities is a mutable ArrayList, and changing it changes equals and hashCode.
 */
data class CurrentChallengeDay(
    val id: EntityId,
    val number: Int,
    val title: String,
    val activities: ArrayList<ChallengeActivityReference>,
)
