/*
 * Clears the thread order table for ThreadOrderDao.deleteAllOrders. It runs the shared delete-all
 * statement in a transaction and releases the statement whether or not the delete succeeds.
 */
package chat.thread.storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.SharedStatement;
import app.sqlite2.SqliteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteThreadOrderAllCallable implements Callable {
    public final ThreadOrderDao store;

    public DeleteThreadOrderAllCallable(ThreadOrderDao threadOrderDao) {
        this.store = threadOrderDao;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        ThreadOrderDao threadOrderDao = this.store;
        SharedStatement deleteAllQuery = threadOrderDao.deleteAllQuery;

        RoomDatabase roomDatabase = threadOrderDao.database;
        // Same acquire, transact and release pattern as the thread delete-all, but using
        // ThreadOrderDao's own statement and table.
        SqliteStatement query = deleteAllQuery.acquire();

        Unit result;
        try {
            roomDatabase.beginTransaction();
            try {
                // The row count is ignored, so an already empty table still yields Unit.
                query.executeUpdateDelete();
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
