/*
 * Insert adapter that writes MessageReceiptEntity objects to message_receipt, replacing any
 * conflicting row. It binds each entity's fields to the three placeholders in column order.
 */
package messagereceipt.persistence;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.chat.receipt.MessageReceiptEntity;
import androidx.room.EntityInsertAdapter;
import app.sqlite2.SqliteStatement;

import java.util.Date;

public final class MessageReceiptInsertionAdapter extends EntityInsertAdapter {
    public MessageReceiptInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `message_receipt` (`messageId`,`cid`,`createdAt`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(@NonNull SqliteStatement sqliteStatement, @NonNull Object object) {
        MessageReceiptEntity entity = (MessageReceiptEntity) object;
        sqliteStatement.bindString(1, entity.messageId);
        sqliteStatement.bindString(2, entity.cid);
        // createdAt is stored as epoch milliseconds. A null date binds SQL NULL to the third
        // column, and the early return keeps bindLong from unboxing a null.
        Date createdAt = entity.createdAt;
        Long time;
        if (createdAt != null) {
            time = createdAt.getTime();
        } else {
            time = null;
        }
        if (time == null) {
            sqliteStatement.bindNull(3);
            return;
        }
        sqliteStatement.bindLong(3, time);
    }
}
