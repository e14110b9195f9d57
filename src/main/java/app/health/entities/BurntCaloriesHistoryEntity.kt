/*
 * Holds an Int calorie count for the span from startedAt to finishedAt, with sync flag and source;
 * only healthConnectId may be null.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

internal data class BurntCaloriesHistoryEntity(
    val recordId: String,
    val startedAt: OffsetDateTime,
    val calories: Int,
    val finishedAt: OffsetDateTime,
    val isSynced: Boolean,
    val source: HealthDataPointSource,
    val healthConnectId: String?,
)
