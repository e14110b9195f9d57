/*
 * Metadata for a heart-rate sample set, holding a start and end time, sync flag, source and a
 * nullable healthConnectId.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal data class HeartRateSamplesSetInfoEntity(
    val recordId: String,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val isSynced: Boolean,
    val source: HealthDataPointSource,
    val healthConnectId: String?,
)
