/*
 * Deletes the thread rows whose cid matches the stored value, for ThreadDao.deleteByCid, using the
 * shared cid delete statement inside its own transaction.
 */
package chat.thread.storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.SharedStatement;
import app.sqlite2.SqliteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByCidCallable implements Callable {
    public final ThreadDao dao;
    public final String cid;

    public DeleteByCidCallable(ThreadDao threadDao, String str) {
        this.dao = threadDao;
        this.cid = str;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        ThreadDao threadDao = this.dao;
        SharedStatement deleteByCidQuery = threadDao.deleteByCidQuery;

        RoomDatabase roomDatabase = threadDao.database;
        SqliteStatement query = deleteByCidQuery.acquire();
        // Index 1 is the only placeholder in the cid delete statement.
        query.bindString(1, this.cid);

        Unit result;
        try {
            roomDatabase.beginTransaction();
            try {
                // The affected-row count is discarded, so a cid that matches nothing still returns
                // Unit.
                query.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                // This commits only if success was marked, so a failed delete rolls back.
                roomDatabase.endTransaction();
            }
        } finally {
            deleteByCidQuery.release(query);
        }

        return result;

    }
}
