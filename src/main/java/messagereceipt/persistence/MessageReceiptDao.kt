/*
 * Declares the Room queries for the message_receipt table: inserts that replace on conflict,
 * deletion by message id or of every row, and an oldest-first read capped at a row count.
 */
package messagereceipt.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.ui.typing.MessageReceiptRequest

@Dao
public interface MessageReceiptDao {
    /**
     * A conflicting row is replaced instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertReceipts(receipts: ArrayList<MessageReceiptRequest>)

    @Query("DELETE FROM message_receipt WHERE messageId IN (:ids)")
    public suspend fun deleteReceipts(ids: ArrayList<String>)

    @Query("DELETE FROM message_receipt")
    public suspend fun clearReceipts()

    @Query("SELECT * FROM message_receipt ORDER BY createdAt ASC LIMIT :limit")
    public suspend fun selectLatestReceipts(limit: Int): List<MessageReceiptRequest>
}
