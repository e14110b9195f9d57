/*
 * Holds one logged fenmeTo value as a Float, with identifiers, data source, timestamp and optional
 * waterLevel.
 */
package allevel

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

data class FenmeToHistoryEntry(
    val recordId: String,
    val healthConnectId: String?,
    val sessionId: String?,
    val source: HealthDataPointSource,
    val loggedAt: OffsetDateTime,
    val fenmeTo: Float,
    val waterLevel: Int?,
)
