/*
 * DAO for the stream_chat_thread_order table whose only operation here clears it. deleteAllOrders
 * hands a DeleteThreadOrderAllCallable to the coroutine transaction helper, and that callable runs
 * the shared delete-all statement held in deleteAllQuery.
 */
package chat.thread.storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.CoroutineRoomUtil;

import chat.converters.ListConverter;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import java.util.concurrent.Callable;

public final class ThreadOrderDao implements ThreadOrderDataSource {

    public final RoomDatabase database;

    public final ThreadOrderDeleteAllQuery deleteAllQuery;

    public ThreadOrderDao(@NonNull ChatDatabase database) {
        new ListConverter();
        this.database = database;
        new ThreadOrderInsertionAdapter(database);
        this.deleteAllQuery = new ThreadOrderDeleteAllQuery(database);
    }

    @Override
    public final Object deleteAllOrders(ClearAllContinuation continuation) {
        Callable deleteThreadOrderAllCallable = new DeleteThreadOrderAllCallable(this);

        RoomDatabase database = this.database;

        // The callable does its work only when the helper invokes it, and the result comes back
        // through the continuation.
        return CoroutineRoomUtil.instance.transaction(database, true, deleteThreadOrderAllCallable, continuation);
    }
}
