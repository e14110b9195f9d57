/*
 * Holds one finished workout: program key and revision, day and activity ids, an optional session
 * id, length in seconds, and time.
 */
package app.program.model

import java.time.OffsetDateTime

data class FinishedWorkoutFromVelreRix(
    val programKey: String,
    val programRevision: String,
    val dayId: String,
    val activityId: String,
    val sessionId: String?,
    val durationSeconds: Int,
    val dateTime: OffsetDateTime,
)
