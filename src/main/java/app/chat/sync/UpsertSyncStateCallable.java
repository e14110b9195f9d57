/*
 * Callable that inserts or replaces one SyncStateEntity through the DAO's insert adapter inside a
 * transaction and returns Unit.
 */
package app.chat.sync;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpsertSyncStateCallable implements Callable {

    public final StreamSyncStateDao dao;
    public final SyncStateEntity state;

    public UpsertSyncStateCallable(StreamSyncStateDao dao, SyncStateEntity state) {
        this.dao = dao;
        this.state = state;
    }

    @NonNull
    @Override
    public final Object call() {
        StreamSyncStateDao dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();

        try {
            StreamSyncStateInsertAdapter insertAdapter = dao.insertAdapter;
            insertAdapter.insert(this.state);
            // Reached only when insert returns normally; if insert throws, endTransaction runs
            // without success and the row is not kept.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
