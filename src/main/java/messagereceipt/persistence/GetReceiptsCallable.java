/*
 * Runs a prepared Room query against the chat database and maps each row to a
 * MessageReceiptEntity, reading messageId, cid and createdAt by column name. createdAt is stored
 * as epoch milliseconds and must not be null. The cursor and the query are released whether
 * mapping succeeds or throws.
 */
package messagereceipt.persistence;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.chat.receipt.MessageReceiptEntity;
import app.room.support.RoomQuery;
import androidx.room.util.CursorUtil;
import app.room.util.DbUtil;

import io.getstream.chat.android.client.persistence.db.ChatClientDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class GetReceiptsCallable implements Callable {
    public final MessageReceiptDaoImpl database;
    public final RoomQuery query;

    public GetReceiptsCallable(MessageReceiptDaoImpl messageReceiptDaoImpl, RoomQuery roomQuery) {
        this.database = messageReceiptDaoImpl;
        this.query = roomQuery;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        ChatClientDatabase_Impl chatClientDatabase = this.database.database;
        RoomQuery roomQuery = this.query;
        Cursor cursor = DbUtil.query(chatClientDatabase, roomQuery, false);
        ArrayList list;
        try {
            // Column indexes are looked up once, before the loop, so a result missing any of the
            // three columns throws before any row is read.
            int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
            int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // The list is presized to the row count, so it does not grow while it is filled.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String messageId = cursor.getString(messageIdIndex);
                String cid = cursor.getString(cidIndex);
                Date createdAt = null;
                Long time;
                // A stored 1000 becomes a Date one second after the epoch, and SQL NULL leaves
                // createdAt null.
                if (cursor.isNull(createdAtIndex)) {
                    time = null;
                } else {
                    time = cursor.getLong(createdAtIndex);
                }
                if (time != null) {
                    createdAt = new Date(time);
                }
                // A null timestamp aborts the whole read with IllegalStateException, so the caller
                // never gets a partial list.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                list.add(new MessageReceiptEntity(messageId, cid, createdAt));
            }
        } finally {
            // Both releases run in finally, so they happen even when a column is missing or a null
            // date throws.
            cursor.close();
            roomQuery.release();
        }
        return list;
    }
}
