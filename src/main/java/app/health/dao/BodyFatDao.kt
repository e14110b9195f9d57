package app.health.dao

import app.health.entities.BodyFatHistoryEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthdata.request.UpdateLocalDataRequest
import java.time.OffsetDateTime

/**
 * Room DAO for the `BodyFatHistory` table; BodyFatDaoImpl implements it.
 */
internal interface BodyFatDao {
    suspend fun queryInRange(startTime: OffsetDateTime, endTime: OffsetDateTime): List<BodyFatHistoryEntity>

    suspend fun deleteAll()

    suspend fun upsertAll(items: ArrayList<BodyFatHistoryEntity>)

    suspend fun getUnsynced(): List<BodyFatHistoryEntity>

    suspend fun updateHealthConnectId(recordId: String, healthConnectId: String)

    suspend fun updateAllSyncedStatuses(items: ArrayList<BodyFatHistoryEntity>)

    suspend fun deleteInRange(firstLoggedAt: OffsetDateTime, lastLoggedAt: OffsetDateTime)

    suspend fun deleteBySource(source: HealthDataPointSource)

    // The names the body fat repository (BodyFatHealthSync) reads.
    suspend fun getBodyFatEntriesBetween(startTime: OffsetDateTime, endTime: OffsetDateTime): List<BodyFatHistoryEntity> =
        queryInRange(startTime, endTime)

    suspend fun clearAll() = deleteAll()
    /** The list form the body fat local store (HealthMetricsHolderC) writes with. */
    suspend fun upsertAll(items: List<BodyFatHistoryEntity>) = upsertAll(ArrayList(items))

    suspend fun getEntriesNotSynced(): List<BodyFatHistoryEntity> = getUnsynced()

    /** Marks each row synced under the Health Connect id it was stored with. */
    suspend fun updateHealthConnectIds(requests: List<UpdateLocalDataRequest>) {
        for (request in requests) updateHealthConnectId(request.id, request.healthConnectId)
    }
}
