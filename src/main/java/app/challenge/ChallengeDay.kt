/*
 * One numbered day of a challenge and its activities; the cover image URL may be null.
 */
package app.challenge

import lg2.EntityId

public data class ChallengeDay(
    val id: EntityId,
    val number: Int,
    val coverImageUrl: String?,
    val activities: List<ChallengeDayActivity>,
)
