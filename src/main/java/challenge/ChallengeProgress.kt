/*
 * One run of a challenge, with its start time, Boolean statuses keyed by Int, and completed and
 * synced flags.
 */
package challenge

import java.time.OffsetDateTime

data class ChallengeProgress(
  val progressId: ProgressId,
  val challengeId: ChallengeId,
  val startDate: OffsetDateTime,
  val daysStatuses: Map<Int, Boolean>,
  val completed: Boolean,
  val synced: Boolean
)
