/*
 * Holds one muscle mass reading in kilograms, with its log time, optional session and level, a
 * Boolean sync flag, source and optional healthConnectId.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

data class MuscleMassHistoryEntity(
    val recordId: String,
    val sessionId: String?,
    val muscleKg: Float,
    val loggedAt: OffsetDateTime,
    val muscleMassLevel: Int?,
    val isSynced: Boolean,
    val source: HealthDataPointSource,
    val healthConnectId: String?,
)
