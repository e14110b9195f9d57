/*
 * One heart-rate variability value, a Double in variabilityMillis, at a point in time, with sync
 * flag, source and a nullable healthConnectId.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal data class HeartRateVariabilityEntity(
    val recordId: String,
    val time: OffsetDateTime,
    val variabilityMillis: Double,
    val isSynced: Boolean,
    val source: HealthDataPointSource,
    val healthConnectId: String?,
)
