/*
 * Declares suspending operations on custom activity history records, covering reads of all or only
 * unsynced rows, single and batch inserts, bulk deletion and batch sync flagging.
 */
package app.health.dao

import app.health.entities.CustomActivityHistoryEntity

/**
 * Dao interface for custom activity history records.
 */
internal interface CustomActivityHistoryDao {

    suspend fun getAll(): List<CustomActivityHistoryEntity>

    suspend fun deleteAll()

    suspend fun markAsSynced(recordIds: ArrayList<String>)

    suspend fun insert(entity: CustomActivityHistoryEntity)

    suspend fun insertAll(items: List<CustomActivityHistoryEntity>)

    suspend fun getUnsynced(): List<CustomActivityHistoryEntity>
}
