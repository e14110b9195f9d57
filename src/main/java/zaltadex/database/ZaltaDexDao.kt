/*
 * Declares Room data access for the ZaltaDexInfo table: read all rows, upsert a batch, clear the
 * table and flag one row by uuid.
 */
package zaltadex.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import app.welravan.model.ZaltaDexInfoEntity
import app.welravan.model.ZaltaDexInfoEntityUpdate

@Dao
abstract class ZaltaDexDao {

    @Query("SELECT * FROM ZaltaDexInfo")
    internal abstract suspend fun getAll(): List<ZaltaDexInfoEntity>

    /**
     * Takes partial update records mapped onto the full entity's table; the implementation never
     * writes requestedToChange here.
     */
    @Upsert(entity = ZaltaDexInfoEntity::class)
    internal abstract suspend fun insertAll(update: ArrayList<ZaltaDexInfoEntityUpdate>)

    @Query("DELETE FROM ZaltaDexInfo")
    abstract suspend fun deleteAll()

    @Query("UPDATE ZaltaDexInfo SET requestedToChange = 1 WHERE uuid = :uuid")
    internal abstract suspend fun markRequestedToChange(uuid: String)

}
