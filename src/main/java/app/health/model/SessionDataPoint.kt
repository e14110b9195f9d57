package app.health.model

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.HealthConnectSourceInfo
import java.time.Duration
import java.time.OffsetDateTime

/**
 * One workout session read from or written to Health Connect. Sessions read from storage carry no
 * device.
 */
data class SessionDataPoint(
    val recordId: String,
    val exerciseType: Int,
    val healthConnectId: String?,
    val title: String,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val source: HealthDataPointSource,
    val device: HealthConnectSourceInfo?,
) {
    val duration: Duration
        get() = Duration.between(startTime, endTime)
}
