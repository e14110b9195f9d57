/*
 * Converts muscle-mass history entries into database entities and stores them through the
 * muscle-mass DAO's upsert. The list is mapped first, then passed in one call. saveRecords
 * suspends, so it must be called from a coroutine.
 */
package app.health.store

import app.health.entities.MuscleMassHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import allevel.MuscleMassHistoryEntry

class HealthMetricsHolderC2(val database: HealthMetricsDatabase) {
    suspend fun saveRecords(records: List<MuscleMassHistoryEntry>) {
        // muscleLevel is renamed to muscleMassLevel here. isSynced is true only for the
        // HC_EXTERNAL source, and every other source is stored unsynced. An empty input still
        // produces a call with an empty list.
        database.muscleMassDao().upsert(
            records.map { entry ->
                MuscleMassHistoryEntity(
                    recordId = entry.recordId,
                    sessionId = entry.sessionId,
                    muscleKg = entry.muscleKg,
                    loggedAt = entry.loggedAt,
                    muscleMassLevel = entry.muscleLevel,
                    isSynced = entry.source == HealthDataPointSource.HC_EXTERNAL,
                    source = entry.source,
                    healthConnectId = entry.healthConnectId,
                )
            }
        )
    }
}
