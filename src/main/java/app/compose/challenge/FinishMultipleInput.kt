package app.compose.challenge

import challenge.ChallengeId
import challenge.ProgressId
import java.time.OffsetDateTime

/**
 * Written from its callers alone (FinishMultipleAction, ChallengesDebugViewState.finishMultiple): the days the challenges
 * debug panel marks finished for one challenge's progress, and the date that progress starts.
 */
data class FinishMultipleInput(
    val days: List<Int>,
    val challengeId: ChallengeId,
    val progressId: ProgressId,
    val startDate: OffsetDateTime,
)
