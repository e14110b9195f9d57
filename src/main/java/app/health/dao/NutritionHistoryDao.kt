/*
 * Declares the abstract queries over nutrition history entries that the implementing class carries
 * out. The default methods below only forward to those queries under other names, so both names of
 * a pair reach the same query.
 */
package app.health.dao

import app.health.entities.NutritionHistoryEntity
import app.health.entities.UpdateSyncStatusRequest
import com.jalvivo.obvibex.healthmetrics.local.entities.NutritionHistoryEntitySyncStatus
import java.time.OffsetDateTime

/**
 * Room DAO for the `NutritionHistory` table; NutritionHistoryDaoImpl implements it.
 */
public interface NutritionHistoryDao {
    /**
     * Returns one Long per entry, the row ids Room reports for the insert.
     */
    public suspend fun insertAll(entries: ArrayList<NutritionHistoryEntity>): List<Long>

    public suspend fun deleteAll()

    public suspend fun updateSyncedStatuses(records: List<UpdateSyncStatusRequest>)

    public suspend fun getBefore(dateTime: OffsetDateTime): List<NutritionHistoryEntity>

    public suspend fun upsertMany(values: ArrayList<NutritionHistoryEntity>)

    public suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<NutritionHistoryEntity>

    /**
     * Null when no entry has that record id; getSyncStatus passes that null on as its own result.
     */
    public suspend fun getByRecordId(recordId: String): NutritionHistoryEntity?

    public suspend fun deleteByRecordIds(ids: List<String>)

    public suspend fun deleteByRecordId(recordId: String)

    // The names the nutrition history repository (NutritionHistoryHealthSync) reads.
    public suspend fun getSyncStatus(recordId: String): NutritionHistoryEntitySyncStatus? = getByRecordId(recordId)?.syncStatus

    /**
     * Like the other forwarding defaults, this adds no logic, so changing the forwarded-to method
     * changes both names at once.
     */
    public suspend fun upsert(values: ArrayList<NutritionHistoryEntity>) = upsertMany(values)

    public suspend fun deleteById(recordId: String) = deleteByRecordId(recordId)

    public suspend fun deleteByIds(ids: List<String>) = deleteByRecordIds(ids)

    public suspend fun updateSyncStatus(updates: List<UpdateSyncStatusRequest>) = updateSyncedStatuses(updates)

    public suspend fun getEntriesBetween(start: OffsetDateTime, end: OffsetDateTime): List<NutritionHistoryEntity> = getBetween(start, end)

    public suspend fun getEntriesBefore(dateTime: OffsetDateTime): List<NutritionHistoryEntity> = getBefore(dateTime)
}
