package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

/**
 * zaldeVio is an Int, unlike the Float readings in the muscle and water entities.
 */
data class ZaldeVioHistoryEntity(
    val recordId: String,
    val sessionId: String?,
    val zaldeVio: Int,
    val loggedAt: OffsetDateTime,
    val zaldeVioLevel: Int?,
    val isSynced: Boolean,
    val source: HealthDataPointSource,
    val healthConnectId: String?,
)
