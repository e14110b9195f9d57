/*
 * Room queries for the cwv_sync table, one row per userId.
 */
package app.chat.sync

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface SyncStateDao {

    /**
     * REPLACE turns insert into an upsert: an existing row with the same userId is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(syncState: SyncStateEntity)

    @Query("SELECT * FROM cwv_sync WHERE userId = :userId")
    suspend fun selectSyncState(userId: String): SyncStateEntity?

    @Query("DELETE FROM cwv_sync")
    suspend fun clear()
}
