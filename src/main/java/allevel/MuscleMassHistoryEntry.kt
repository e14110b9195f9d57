/*
 * Holds one logged muscle mass value in muscleKg with its identifiers, data source, timestamp and
 * optional muscle level.
 */
package allevel

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

data class MuscleMassHistoryEntry(
    val recordId: String,
    val healthConnectId: String?,
    val sessionId: String?,
    val source: HealthDataPointSource,
    val loggedAt: OffsetDateTime,
    val muscleKg: Float,
    val muscleLevel: Int?,
)
