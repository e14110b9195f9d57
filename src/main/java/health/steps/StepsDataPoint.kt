/*
 * Describes one recorded steps interval with its count and source; healthConnectId may be null,
 * and healthConnectSourceInfo defaults to null when omitted.
 */
package health.steps

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.HealthConnectSourceInfo
import java.time.OffsetDateTime

data class StepsDataPoint(
    val id: String,
    val healthConnectId: String?,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val stepsCount: Int,
    val source: HealthDataPointSource,
    val healthConnectSourceInfo: HealthConnectSourceInfo? = null,
)
