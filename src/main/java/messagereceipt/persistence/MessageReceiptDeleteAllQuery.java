/*
 * Supplies the SQL for a shared statement that removes every row of message_receipt, with no
 * parameters to bind.
 */
package messagereceipt.persistence;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.SharedSqlStatement;

public final class MessageReceiptDeleteAllQuery extends SharedSqlStatement {
    public MessageReceiptDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM message_receipt";
    }
}
