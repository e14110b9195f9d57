/*
 * Room-style DAO for the cwv_sync table. Clear and insert run through CoroutineQueries.execute
 * with callables that hold this DAO and read its database, adapters and converters. The select
 * binds the user id into a pooled QueryStatement and passes a new CancellationSignal to
 * executeWithSignal. The converters are created once per DAO and shared by the insert adapter and
 * the query callable.
 */
package app.chat.sync;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import app.room.support.CoroutineQueries;
import app.room.support.QueryStatement;
import chat.converters.DateConverter;
import chat.converters.ListConverter;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

public final class StreamSyncStateDao implements SyncStateDao {

    public final ListConverter listConverter = new ListConverter();
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    public final StreamSyncStateInsertAdapter insertAdapter;
    public final StreamSyncStateDeleteAll deleteAdapter;

    public StreamSyncStateDao(@NonNull ChatDatabase chatDatabase) {
        super();
        this.database = chatDatabase;
        // This DAO is passed so the adapter can reach the converters when binding rows.
        this.insertAdapter = new StreamSyncStateInsertAdapter(this, chatDatabase);
        this.deleteAdapter = new StreamSyncStateDeleteAll(chatDatabase);
    }

    @Override
    public final Object clear(ClearSyncStateContinuation completion) {
        DeleteAllSyncStateCallable callable = new DeleteAllSyncStateCallable(this);
        // Both writes pass true and the select passes false to CoroutineQueries.
        return CoroutineQueries.Companion.execute(this.database, true, callable, completion);
    }

    @Override
    public final Object insert(SyncStateEntity syncState, Continuation completion) {
        UpsertSyncStateCallable callable = new UpsertSyncStateCallable(this, syncState);
        return CoroutineQueries.Companion.execute(this.database, true, callable, completion);
    }

    @Override
    public final Object selectSyncState(String userId, SelectSyncStateContinuation completion) {
        String sql = "SELECT * FROM cwv_sync WHERE cwv_sync.userId = ?";
        // One bind slot for the single placeholder; SyncStateQueryCallable releases the statement
        // after reading.
        QueryStatement query = QueryStatement.acquire(1, sql);

        query.bindString(1, userId);

        // A new signal on each call, handed to executeWithSignal together with the callable.
        CancellationSignal signal = new CancellationSignal();
        SyncStateQueryCallable callable = new SyncStateQueryCallable(this, query);

        return CoroutineQueries.Companion.executeWithSignal(this.database, false, signal, callable, completion);
    }
}
