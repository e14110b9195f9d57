/*
 * A stored sleep session with offset-aware times, stages and a source; healthConnectId and the
 * Health Connect source info are optional, and the source info defaults to null.
 */
package sleep.model

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.HealthConnectSourceInfo
import java.time.OffsetDateTime

data class SleepSessionDataPoint(
    val id: String,
    val healthConnectId: String?,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val stages: List<SleepStage>,
    val source: HealthDataPointSource,
    val healthConnectSourceInfo: HealthConnectSourceInfo? = null
)
