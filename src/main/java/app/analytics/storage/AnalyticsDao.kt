/*
 * Room queries for the CollectedAnalyticsData table: batch insert, read every row, and clear the
 * table.
 */
package app.analytics.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.analytics.entities.CollectedAnalyticsData

@Dao
internal interface AnalyticsDao {

    /**
     * Conflicting rows are skipped rather than failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(items: List<CollectedAnalyticsData>)

    @Query("SELECT * FROM CollectedAnalyticsData")
    suspend fun selectAll(): List<CollectedAnalyticsData>

    @Query("DELETE FROM CollectedAnalyticsData")
    fun deleteAll()
}
