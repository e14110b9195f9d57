package app.health.dao

import app.health.entities.CustomActivityHistoryEntity

/**
 * Dao interface for custom activity history records.
 */
internal interface CustomActivityHistoryDao {

    suspend fun getRecords(): List<CustomActivityHistoryEntity>

    suspend fun deleteRecords()

    /**
     * Takes an ArrayList, so callers holding a read-only List must copy it first.
     */
    suspend fun insertRecordList(records: ArrayList<CustomActivityHistoryEntity>)

    suspend fun upsertRecord(record: CustomActivityHistoryEntity)

    suspend fun updateRecords(records: List<CustomActivityHistoryEntity>)

    suspend fun clearRecords()
}
