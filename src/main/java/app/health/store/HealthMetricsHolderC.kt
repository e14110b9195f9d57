/*
 * Converts body-fat history entries into database entities and stores them through the body-fat
 * DAO's upsertAll. The whole list is mapped first, then passed in one call. Because saveRecords is
 * a suspend function, it must be called from a coroutine.
 */
package app.health.store

import app.health.entities.BodyFatHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import allevel.BodyFatHistoryEntry

class HealthMetricsHolderC(val database: HealthMetricsDatabase) {
    suspend fun saveRecords(records: List<BodyFatHistoryEntry>) {
        // Each entry becomes one entity, and bodyFatPercentage is stored as bodyFat. isSynced is
        // true only when the source is HC_EXTERNAL, so entries from any other source are stored
        // with isSynced false. An empty list still reaches upsertAll.
        database.bodyFatDao().upsertAll(
            records.map { entry ->
                BodyFatHistoryEntity(
                    recordId = entry.recordId,
                    sessionId = entry.sessionId,
                    bodyFat = entry.bodyFatPercentage,
                    loggedAt = entry.loggedAt,
                    bodyFatLevel = entry.bodyFatLevel,
                    isSynced = entry.source == HealthDataPointSource.HC_EXTERNAL,
                    source = entry.source,
                    healthConnectId = entry.healthConnectId,
                )
            }
        )
    }
}
