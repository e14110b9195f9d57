package app.challenge

import lg2.EntityId

/**
 * The last three fields may each be null.
 */
data class ChallengeListItem(
    val id: EntityId,
    val title: String,
    val previewImageUrl: String,
    val durationDays: Int,
    val totalCompletedDays: Int,
    val tags: List<Tag>,
    val latestLaunch: ChallengeLatestLaunch?,
    val currentChallengeDay: CurrentChallengeDay?,
    val currentDayProgress: CurrentDayProgress?,
)
