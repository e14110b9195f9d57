/*
 * A user's progress in a launch, with nullable start and completion times, collected activities
 * and optional leaderboard data.
 */
package app.challenge

import java.time.OffsetDateTime
import lg2.EntityId

data class UserLaunchProgress(
    val id: EntityId,
    val startedAt: OffsetDateTime?,
    val completedAt: OffsetDateTime?,
    val version: EntityId,
    val activities: List<ChallengeProgressActivity>,
    val leaderboard: UserLeaderboardProgress?,
)
