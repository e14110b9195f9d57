package app.challenge

import lg2.EntityId

/**
 * The last three fields may each be null; tags is a mutable ArrayList.
 */
data class ChallengeListItem(
    val id: EntityId,
    val title: String,
    val previewImageUrl: String,
    val durationDays: Int,
    val totalCompletedDays: Int,
    val tags: ArrayList<Tag>,
    val latestLaunch: ChallengeLatestLaunch?,
    val currentChallengeDay: CurrentChallengeDay?,
    val currentDayProgress: CurrentDayProgress?,
)
