/*
 * Describes one sleep session by its start and end times, its source, an optional healthConnectId
 * and a Boolean synced flag.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

data class SleepSessionDataPointEntity(
    val recordId: String,
    val healthConnectId: String?,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val source: HealthDataPointSource,
    val synced: Boolean,
)
