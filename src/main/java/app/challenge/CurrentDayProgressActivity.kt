/*
 * Progress on one activity, keyed by string id, with a value that may be null.
 */
package app.challenge

import java.time.OffsetDateTime

data class CurrentDayProgressActivity(
    val activityId: String,
    val value: ChallengeValue?,
    val collectedAt: OffsetDateTime,
)
