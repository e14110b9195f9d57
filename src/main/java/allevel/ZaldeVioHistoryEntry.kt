/*
 * Holds one logged zaldeVio value, an Int unlike its Float siblings, with identifiers, source,
 * timestamp and optional visceralLevel.
 */
package allevel

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

data class ZaldeVioHistoryEntry(
    val recordId: String,
    val healthConnectId: String?,
    val sessionId: String?,
    val source: HealthDataPointSource,
    val loggedAt: OffsetDateTime,
    val zaldeVio: Int,
    val visceralLevel: Int?,
)
