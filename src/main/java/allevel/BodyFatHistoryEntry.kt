/*
 * Holds one logged body fat percentage with its identifiers, data source, timestamp, optional
 * level and optional Health Connect source details.
 */
package allevel

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.HealthConnectSourceInfo
import java.time.OffsetDateTime

data class BodyFatHistoryEntry(
    val recordId: String,
    val healthConnectId: String?,
    val sessionId: String?,
    val source: HealthDataPointSource,
    val loggedAt: OffsetDateTime,
    val bodyFatPercentage: Float,
    val bodyFatLevel: Int?,
    val healthConnectSourceInfo: HealthConnectSourceInfo?,
)
