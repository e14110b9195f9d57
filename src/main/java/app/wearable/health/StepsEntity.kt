/*
 * A step count and distance for the span from started to finished, plus a synced flag.
 */
package app.wearable.health

import java.time.OffsetDateTime

data class StepsEntity(
    val steps: Int,
    val distance: Int,
    val started: OffsetDateTime,
    val finished: OffsetDateTime,
    val isSynced: Boolean,
)
