/*
 * Holds one launch's start and finish times, leaderboard flag and an optional team.
 */
package app.challenge

import java.time.OffsetDateTime
import lg2.EntityId

data class ChallengeLaunch(
    val id: EntityId,
    val startAt: OffsetDateTime,
    val finishAt: OffsetDateTime,
    val hasLeaderboard: Boolean,
    val myTeam: ChallengeTeam?,
)
