package app.health.dao

import app.health.entities.MuscleMassHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.OffsetDateTime

/**
 * Room DAO of the `MuscleMassHistory` table, behind HealthMetricsDatabase.muscleMassDao().
 * getBetween, reset and clearByDate are the names the muscle mass repository reads.
 */
interface MuscleMassHistoryDao {
    suspend fun queryInRange(start: OffsetDateTime, end: OffsetDateTime): List<MuscleMassHistoryEntity>

    suspend fun deleteAll()

    suspend fun upsert(entries: ArrayList<MuscleMassHistoryEntity>)

    suspend fun deleteBySource(source: HealthDataPointSource)

    suspend fun deleteInRange(start: OffsetDateTime, end: OffsetDateTime)

    suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<MuscleMassHistoryEntity> = queryInRange(start, end)

    suspend fun reset() = deleteAll()

    suspend fun clearByDate(start: OffsetDateTime, end: OffsetDateTime) = deleteInRange(start, end)

    /** The list form the muscle mass local store (HealthMetricsHolderC2) writes with. */
    suspend fun upsert(entries: List<MuscleMassHistoryEntity>) = upsert(ArrayList(entries))
}
