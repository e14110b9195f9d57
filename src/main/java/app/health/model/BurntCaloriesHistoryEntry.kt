/*
 * One burnt-calories record from startedAt to finishedAt with its data source; the Health Connect
 * id and source info may be null.
 */
package app.health.model

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.sync.model.HealthConnectSourceInfo
import java.time.OffsetDateTime

data class BurntCaloriesHistoryEntry(
    val recordId: String,
    val calories: Int,
    val healthConnectId: String?,
    val startedAt: OffsetDateTime,
    val finishedAt: OffsetDateTime,
    val source: HealthDataPointSource,
    val healthConnectSourceInfo: HealthConnectSourceInfo?
)
