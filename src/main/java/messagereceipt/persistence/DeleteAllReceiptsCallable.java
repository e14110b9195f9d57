/*
 * Deletes every row of message_receipt inside a Room transaction, reusing the DAO's shared
 * prepared statement, and returns Unit on success.
 */
package messagereceipt.persistence;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.SharedSqlStatement;
import app.sqlite2.SqliteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllReceiptsCallable implements Callable {
    public final MessageReceiptDaoImpl dao;

    public DeleteAllReceiptsCallable(MessageReceiptDaoImpl messageReceiptDaoImpl) {
        this.dao = messageReceiptDaoImpl;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        MessageReceiptDaoImpl messageReceiptDaoImpl = this.dao;
        SharedSqlStatement deleteAllQuery = messageReceiptDaoImpl.deletionAdapter;
        RoomDatabase roomDatabase = messageReceiptDaoImpl.database;
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to its owner even when the delete or the transaction throws.
        SqliteStatement sqliteStatement = deleteAllQuery.acquire();
        Unit unit;
        try {
            roomDatabase.beginTransaction();
            try {
                sqliteStatement.executeUpdateDelete();
                // The transaction is marked successful only after the delete has run, so if
                // executeUpdateDelete throws, endTransaction rolls it back.
                roomDatabase.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            deleteAllQuery.release(sqliteStatement);
        }
        return unit;
    }
}
