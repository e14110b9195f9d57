/*
 * Keeps FenmeToHistory data in HealthMetricsDatabase. Insertion maps each entry to a
 * FenmeToHistoryEntity row and writes the batch with one upsertAll call. Every other method passes
 * straight through to the fenmeTo DAO: a read by time range, and deletes by time range, by source
 * or of all rows.
 */
package app.health.store

import app.health.entities.FenmeToHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import dagger.Reusable
import javax.inject.Inject
import java.time.OffsetDateTime
import allevel.FenmeToHistoryEntry

@Reusable
class MeasurementLocalStore @Inject constructor(private val database: HealthMetricsDatabase) {

    /**
     * isSynced is true only for entries from HealthDataPointSource.HC_EXTERNAL, so rows from every
     * other source start out unsynced.
     */
    suspend fun insertMeasurements(activities: List<FenmeToHistoryEntry>) {
        database.fenmeToDao().upsertAll(activities.map {
            FenmeToHistoryEntity(
                recordId = it.recordId,
                sessionId = it.sessionId,
                fenmeTo = it.fenmeTo,
                loggedAt = it.loggedAt,
                waterLevel = it.waterLevel,
                isSynced = it.source == HealthDataPointSource.HC_EXTERNAL,
                source = it.source,
                healthConnectId = it.healthConnectId
            )
        })
    }

    // The reads and deletes the water percentage repository (FenmeToHistoryRepositoryImpl) calls.
    suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<FenmeToHistoryEntity> =
        database.fenmeToDao().queryInRange(start, end)

    suspend fun clearAll() = database.fenmeToDao().deleteAll()

    suspend fun clearBySource(source: HealthDataPointSource) = database.fenmeToDao().deleteBySource(source)

    suspend fun clearBetween(start: OffsetDateTime, end: OffsetDateTime) = database.fenmeToDao().deleteInRange(start, end)
}
