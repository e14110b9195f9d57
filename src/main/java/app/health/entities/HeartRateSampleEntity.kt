/*
 * One beats-per-minute reading at a timestamp, carrying a setRecordId string.
 */
package app.health.entities

import java.time.OffsetDateTime

internal data class HeartRateSampleEntity(
    val time: OffsetDateTime,
    val beatsPerMinute: Int,
    val setRecordId: String,
)
