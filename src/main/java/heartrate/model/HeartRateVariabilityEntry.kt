/*
 * Holds a single heart-rate variability reading in milliseconds, taken at one instant. It carries
 * a record id, a data source, and a Health Connect id and source info, either of which may be
 * null.
 */
package heartrate.model

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.HealthConnectSourceInfo
import java.time.OffsetDateTime

data class HeartRateVariabilityEntry(
    val recordId: String,
    val variabilityMillis: Double,
    val healthConnectId: String?,
    val time: OffsetDateTime,
    val source: HealthDataPointSource,
    val healthConnectSourceInfo: HealthConnectSourceInfo?
)
