/*
 * Work run by ThreadDao.deleteAll: it borrows the shared delete-all statement, executes it inside
 * a database transaction and then releases the statement.
 */
package chat.thread.storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.SharedStatement;
import app.sqlite2.SqliteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllThreadsCallable implements Callable {
    public final ThreadDao dao;

    public DeleteAllThreadsCallable(ThreadDao threadDao) {
        this.dao = threadDao;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        ThreadDao threadDao = this.dao;
        SharedStatement deleteAllQuery = threadDao.deleteAllQuery;

        RoomDatabase roomDatabase = threadDao.database;
        // The statement is acquired before the try, and the outer finally releases it even if the
        // delete throws.
        SqliteStatement query = deleteAllQuery.acquire();

        Unit result;
        try {
            roomDatabase.beginTransaction();
            try {
                query.executeUpdateDelete();
                // Marking success before endTransaction is what commits. If the delete throws, the
                // transaction ends unmarked and rolls back.
                roomDatabase.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            deleteAllQuery.release(query);
        }

        return result;

    }
}
