/*
 * Room DAO for the hrv table. It inserts while skipping conflicts, reads or deletes over a [start,
 * end) window, and clears the table.
 */
package app.health

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.wearable.health.HrvEntity
import java.time.OffsetDateTime

@Dao
abstract class HrvDao {
    /**
     * Rows that break a constraint are silently dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(hrvs: ArrayList<HrvEntity>)

    @Query("SELECT * FROM hrv WHERE date >= :start AND date < :end")
    abstract suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime): List<HrvEntity>

    @Query("DELETE FROM hrv")
    abstract suspend fun deleteAll()

    /**
     * The window matches getBetween, so this deletes exactly the rows that call would return.
     */
    @Query("DELETE FROM hrv WHERE date >= :start AND date < :end")
    abstract suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime)
}
