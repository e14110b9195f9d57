/*
 * Describes one challenge progress with its offset start time and its completed and synced flags.
 */
package progress

import java.time.OffsetDateTime

data class ProgressEntity constructor(
    val id: Int,
    val challengeId: Int,
    val startDay: OffsetDateTime,
    val completed: Boolean,
    val synced: Boolean,
)
