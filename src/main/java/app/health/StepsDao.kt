/*
 * Room DAO for the Steps table. It reads the latest row, all rows or a contained window, and
 * deletes in several ways. upsert chains an IGNORE insert with an update of the rows that insert
 * skipped.
 */
package app.health

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.wearable.health.StepsEntity
import app.wearable.health.StepsEntityUpdate
import java.time.OffsetDateTime

@Dao
abstract class StepsDao {
    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM Steps ORDER BY started_datetime DESC LIMIT 1")
    abstract suspend fun getLatest(): StepsEntity?

    @Query("SELECT * FROM Steps ")
    abstract suspend fun getSteps(): List<StepsEntity>

    /**
     * Uses the same contained-window rule as deleteBetween.
     */
    @Query("SELECT * FROM Steps WHERE started_datetime >= :start AND finished_datetime <= :end")
    abstract suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<StepsEntity>

    /**
     * The returned ids line up by position with entities, and Room reports -1 for each row
     * skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAndGetIds(entities: List<StepsEntityUpdate>): List<Long>

    @Update
    abstract suspend fun updateAll(entities: ArrayList<StepsEntityUpdate>)

    @Query("DELETE FROM Steps")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM Steps WHERE started_datetime >= :start AND finished_datetime <= :end")
    abstract suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime)

    /**
     * Matching is on started_datetime values.
     */
    @Query("DELETE FROM Steps WHERE started_datetime IN (:startDates)")
    abstract suspend fun deleteByIds(startDates: List<OffsetDateTime>)


    open suspend fun upsert(entities: ArrayList<StepsEntityUpdate>) {

        // Rows whose insert was skipped (id -1) already exist and are updated instead.
        val insertResults = insertAndGetIds(entities)
        val toBeUpdated : ArrayList<StepsEntityUpdate> = arrayListOf()
        // Each result is paired with the entity at the same index, so results [5, -1] queue only
        // entities[1].
        insertResults.forEachIndexed { index, result ->
            if (result == -1L) {
                toBeUpdated.add(entities[index])
            }
        }
        // This runs even when nothing was skipped, with an empty list.
        updateAll(toBeUpdated)
    }
}
