/*
 * Carries the same step, distance and time-span fields as StepsEntity, but without isSynced.
 */
package app.wearable.health

import java.time.OffsetDateTime

data class StepsEntityUpdate(
    val steps: Int,
    val distance: Int,
    val started: OffsetDateTime,
    val finished: OffsetDateTime,
)
