/*
 * Declares Room access to the FastingDay table: insert with conflicts ignored, update by entity,
 * close open sessions, and read either the newest open day or the most recently ended one.
 * upsertFastingDay chains the insert and the update, and the two reads split rows on whether
 * full_session_end_time is NULL.
 */
package app.fasting2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.fasting3.FastingDayEntity
import java.time.OffsetDateTime

@Dao
abstract class FastingDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertFastingDay(entity: FastingDayEntity): Long


    @Update
    abstract suspend fun updateFastingDay(entity: FastingDayEntity)

    @Query(
        """
        UPDATE FastingDay 
        SET 
            full_session_end_time = :endTime
        WHERE full_session_end_time IS NULL
    """
    )
    /**
     * Stamps endTime on every row still open, not only the newest, and returns how many rows
     * changed, so 0 means nothing was open.
     */
    abstract suspend fun endFastingSession(endTime: OffsetDateTime): Int

    suspend fun upsertFastingDay(fastingDay: FastingDayEntity) {
        val result = insertFastingDay(fastingDay)
        // -1 means the row was not inserted, so the existing one is updated instead
        if (result == -1L) {
            // The update matches rows by the entity's primary key.
            updateFastingDay(fastingDay)
        }
    }

    @Transaction
    @Query(
        """
        SELECT * FROM FastingDay
        WHERE full_session_end_time IS NULL
        ORDER BY DATETIME(fasting_start_time) DESC LIMIT 1
    """
    )
    abstract suspend fun getActiveFastingDay(): FastingDayEntity?



    @Transaction
    @Query(
        """
        SELECT * FROM FastingDay 
        WHERE full_session_end_time IS NOT NULL 
        ORDER BY DATETIME(full_session_end_time) DESC LIMIT 1
    """
    )
    abstract suspend fun getLastCompletedFastingDay(): FastingDayEntity?


}
