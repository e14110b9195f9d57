/*
 * Immutable record of one BMI reading with its log time, sync flag and source; sessionId, bmiLevel
 * and healthConnectId may be null.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal data class BmiHistoryEntity(
    val recordId: String,
    val sessionId: String?,
    val bmi: Float,
    val loggedAt: OffsetDateTime,
    val bmiLevel: Int?,
    val isSynced: Boolean,
    val source: HealthDataPointSource,
    val healthConnectId: String?,
)
