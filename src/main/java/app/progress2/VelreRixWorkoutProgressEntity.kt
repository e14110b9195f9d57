/*
 * Immutable progress record for one program day and activity within a session; the duration and
 * the time may be null.
 */
package app.progress2

import java.time.OffsetDateTime

data class VelreRixWorkoutProgressEntity(
    val programKey: String,
    val programRevision: String,
    val programDayId: String,
    val programActivityId: String,
    val durationSeconds: Int?,
    val dateTime: OffsetDateTime?,
    val sessionId: String,
    val synced: Boolean
) {
    /**
     * Returns a copy with synced set to true and leaves the receiver unchanged; calling it again
     * gives an equal copy.
     */
    fun withSynced(): VelreRixWorkoutProgressEntity = copy(synced = true)
}
