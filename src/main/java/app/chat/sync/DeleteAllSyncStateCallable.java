/*
 * Callable that empties the sync state table inside one transaction, using the DAO's shared delete
 * statement, and returns Unit.
 */
package app.chat.sync;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.sqlite2.SqliteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllSyncStateCallable implements Callable {
    public final StreamSyncStateDao dao;

    public DeleteAllSyncStateCallable(StreamSyncStateDao dao) {
        this.dao = dao;
    }

    @NonNull
    @Override
    public final Object call() {
        StreamSyncStateDao dao = this.dao;

        StreamSyncStateDeleteAll deleteAdapter = dao.deleteAdapter;
        RoomDatabase database = dao.database;

        // The acquired statement is released in the outer finally, even if beginning the
        // transaction or running the delete throws.
        SqliteStatement statement = deleteAdapter.acquire();

        Unit success;
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marked successful only after the delete returns, so on a failure endTransaction
                // rolls the work back.
                database.setTransactionSuccessful();
                success = Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAdapter.release(statement);
        }

        // Reached only when nothing threw, so success is always assigned here.
        return success;
    }
}
