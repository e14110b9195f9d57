/*
 * Stores a step count over a start-to-end interval, with a Boolean sync flag, source and optional
 * healthConnectId for the record.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

data class StepsDataPointEntity(
    val recordId: String,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val stepsCount: Int,
    val isSynced: Boolean,
    val source: HealthDataPointSource,
    val healthConnectId: String?,
)
