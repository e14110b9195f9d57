/*
 * Declares the Room data access contract for heart-rate rows in the bpm table. It offers a batch
 * insert that skips conflicting rows, a read and a delete over a half-open date range, and a full
 * clear. BpmDao_Impl supplies the bodies.
 */
package app.health

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.wearable.health.BpmEntity
import java.time.OffsetDateTime

abstract class BpmDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(bpms: ArrayList<BpmEntity>)

    @Query("""
        SELECT * FROM bpm
        WHERE (date >= :startInclusive AND date < :endExclusive)
    """)
    abstract suspend fun getBetween(startInclusive: OffsetDateTime, endExclusive: OffsetDateTime): List<BpmEntity>

    @Query("""DELETE FROM bpm WHERE date >= :startInclusive AND date < :endExclusive""")
    abstract suspend fun deleteBetween(startInclusive: OffsetDateTime, endExclusive: OffsetDateTime)

    @Query("DELETE FROM bpm")
    abstract suspend fun clearAll()

}
