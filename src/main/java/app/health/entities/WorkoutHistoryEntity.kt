/*
 * Holds one completed workout session with its time span, sync flag and origin, as an immutable
 * value.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

data class WorkoutHistoryEntity(
    val recordId: String,
    val workoutId: Int,
    val workoutTitle: String,
    val startedAt: OffsetDateTime,
    val finishedAt: OffsetDateTime,
    val isSynced: Boolean,
    val source: HealthDataPointSource,
    val healthConnectId: String?
)
