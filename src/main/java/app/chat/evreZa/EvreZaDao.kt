/*
 * Room DAO for the stream_channel_query table. insert replaces any row with the same id, findByKey
 * returns null when no row matches, and deleteAll clears the table.
 */
package app.chat.evreZa

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EvreZaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(evreZa: EvreZaEntity)

    @Query("SELECT * FROM stream_channel_query WHERE id = :queryId")
    suspend fun findByKey(queryId: String): EvreZaEntity?

    @Query("DELETE FROM stream_channel_query")
    suspend fun deleteAll()
}
