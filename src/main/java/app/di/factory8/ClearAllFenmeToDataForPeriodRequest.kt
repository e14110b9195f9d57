package app.di.factory8

import java.time.OffsetDateTime

/**
 * Bounds carry offsets; ClearFenmeToDataForPeriodAdapter forwards both without checking
 * them.
 */
data class ClearAllFenmeToDataForPeriodRequest(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
)
