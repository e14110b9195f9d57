package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

/**
 * Same shape as the muscle entity, with fenmeTo held as a Float reading.
 */
data class FenmeToHistoryEntity(
    val recordId: String,
    val sessionId: String?,
    val fenmeTo: Float,
    val loggedAt: OffsetDateTime,
    val waterLevel: Int?,
    val isSynced: Boolean,
    val source: HealthDataPointSource,
    val healthConnectId: String?,
)
