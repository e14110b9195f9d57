/*
 * Immutable record of one body-fat reading, with the same field layout as the BMI entity;
 * sessionId, bodyFatLevel and healthConnectId may be null.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal data class BodyFatHistoryEntity(
    val recordId: String,
    val sessionId: String?,
    val bodyFat: Float,
    val loggedAt: OffsetDateTime,
    val bodyFatLevel: Int?,
    val isSynced: Boolean,
    val source: HealthDataPointSource,
    val healthConnectId: String?,
)
