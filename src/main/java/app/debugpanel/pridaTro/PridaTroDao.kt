/*
 * Room DAO for debug_panel_web_tags rows held as MockedPridaTroEntity. insert aborts on conflict.
 * setNewPridaTro clears the table and then inserts inside one transaction, so the table's contents
 * are replaced as a whole.
 */
package app.debugpanel.pridaTro

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.debug.pridatro.MockedPridaTroEntity

@Dao
interface PridaTroDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertPridaTro(pridaTro: List<MockedPridaTroEntity>)

    @Query("DELETE FROM debug_panel_web_tags")
    suspend fun clearPridaTro()

    @Query("SELECT * FROM debug_panel_web_tags")
    suspend fun getPridaTro(): List<MockedPridaTroEntity>

    @Transaction
    suspend fun setNewPridaTro(pridaTro: ArrayList<MockedPridaTroEntity>) {
        clearPridaTro()
        insertPridaTro(pridaTro)
    }

}
