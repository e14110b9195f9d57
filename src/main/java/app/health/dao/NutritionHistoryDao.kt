package app.health.dao

import app.health.entities.NutritionHistoryEntity
import app.health.entities.UpdateSyncStatusRequest
import java.time.OffsetDateTime

/**
 * Room DAO for the `NutritionHistory` table; NutritionHistoryDaoImpl implements it.
 */
public interface NutritionHistoryDao {
    public suspend fun insertAll(entries: ArrayList<NutritionHistoryEntity>): List<Long>

    public suspend fun deleteAll()

    public suspend fun updateSyncedStatuses(records: List<UpdateSyncStatusRequest>)

    public suspend fun getBefore(dateTime: OffsetDateTime): List<NutritionHistoryEntity>

    public suspend fun upsertMany(values: ArrayList<NutritionHistoryEntity>)

    public suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<NutritionHistoryEntity>

    public suspend fun getByRecordId(recordId: String): NutritionHistoryEntity?

    public suspend fun deleteByRecordIds(ids: List<String>)

    public suspend fun deleteByRecordId(recordId: String)
}
