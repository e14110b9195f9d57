/*
 * Room DAO for the stream_chat_thread table. Each write wraps a Callable in a CoroutineRoomUtil
 * transaction. Each read binds a RoomSqlQuery and passes it to execute with a new cancellation
 * signal, and every result comes back through the supplied continuation. The DAO owns the
 * converters, the insertion adapter and the two reusable delete statements, and the callables
 * reach all of these through its fields.
 */
package chat.thread.storage;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.CoroutineRoomUtil;
import app.room.support.RoomSqlQuery;

import chat.converters.DateConverter;
import chat.converters.ListConverter;
import chat.converters.MapJsonAdapterHolder;

import cleanup.CleanupContinuation;

import kotlin.coroutines.Continuation;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Callable;

import androidx.room.util.StringUtil;

import strings.QueryBuilder;

public final class ThreadDao implements ThreadDataSource {

    /**
     * Read by ThreadInsertionAdapter.bind to turn the participant-id, read and reply-id lists into
     * JSON.
     */
    public final ListConverter listConverter = new ListConverter();

    public final DateConverter dateConverter = new DateConverter();

    /**
     * Used by ThreadInsertionAdapter.bind to turn extraData into JSON.
     */
    public final MapJsonAdapterHolder extraConverter = new MapJsonAdapterHolder();

    public final RoomDatabase database;

    public final ThreadInsertionAdapter insertAdapter;

    public final ThreadDeleteByCidQuery deleteByCidQuery;

    public final ThreadDeleteAllQuery deleteAllQuery;

    public ThreadDao(@NonNull ChatDatabase database) {
        this.database = database;
        // The adapter receives this DAO so that bind can reach the converters. Field initializers
        // run before the constructor body, so the converters already exist here.
        this.insertAdapter = new ThreadInsertionAdapter(this, database);
        this.deleteByCidQuery = new ThreadDeleteByCidQuery(database);
        this.deleteAllQuery = new ThreadDeleteAllQuery(database);
    }

    @Override
    public final Object deleteAll(ClearAllContinuation continuation) {
        Callable deleteThreadCallable = new DeleteAllThreadsCallable(this);

        RoomDatabase database = this.database;

        // Every write has this shape: the callable is built here but only does its work when the
        // transaction helper invokes it.
        return CoroutineRoomUtil.instance.transaction(database, true, deleteThreadCallable, continuation);
    }

    @Override
    public final Object deleteByCid(String cid, CleanupContinuation continuation) {
        Callable deleteThreadCallable = new DeleteByCidCallable(this, cid);

        RoomDatabase database = this.database;

        return CoroutineRoomUtil.instance.transaction(database, true, deleteThreadCallable, continuation);
    }

    @Override
    public final Object insert(ThreadEntity entity, InsertThreadContinuation continuation) {
        Callable deleteThreadCallable = new DeleteThreadCallable(this, entity);

        RoomDatabase database = this.database;

        return CoroutineRoomUtil.instance.transaction(database, true, deleteThreadCallable, continuation);
    }

    @Override
    public final Object insertAll(ArrayList threads, Continuation continuation) {
        Callable deleteThreadCallable = new DeleteThreadListCallable(this, threads);

        RoomDatabase database = this.database;

        return CoroutineRoomUtil.instance.transaction(database, true, deleteThreadCallable, continuation);
    }

    @Override
    public final Object selectByParentMessageId(String parentMessageId, Continuation continuation) {
        // The single placeholder is bound at index 1 below, because these query objects count
        // arguments from 1.
        String sql = "SELECT * FROM stream_chat_thread WHERE parentMessageId=?";

        int argCount = 1;

        RoomSqlQuery acquire = RoomSqlQuery.acquire(argCount, sql);
        acquire.bindString(1, parentMessageId);

        Callable deleteThreadCallable = new SelectByParentMessageIdCallable(this, acquire);
        CancellationSignal cancellationSignal = new CancellationSignal();

        RoomDatabase database = this.database;

        return CoroutineRoomUtil.instance.execute(database, false, cancellationSignal, deleteThreadCallable, continuation);
    }

    @Override
    public final Object selectByParentMessageIds(Collection parentMessageIds, SelectThreadsContinuation continuation) {
        StringBuilder query = QueryBuilder.start("SELECT * FROM stream_chat_thread WHERE parentMessageId in (");
        int count = parentMessageIds.size();

        // Placeholders match the collection size: three ids give "in (?,?,?)", and an empty
        // collection gives "in ()".
        StringUtil.appendPlaceholders(query, count);

        query.append(")");

        String sql = query.toString();
        // The argument count equals the placeholder count, so every placeholder has a slot.
        RoomSqlQuery acquire = RoomSqlQuery.acquire(count, sql);

        // Binding starts at 1 and follows iteration order. Each element must be a String, or the
        // cast throws.
        int i = 1;
        Iterator iterator = parentMessageIds.iterator();

        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            acquire.bindString(i, str);
            i++;
        }

        Callable deleteThreadCallable = new SelectByParentMessageIdsCallable(this, acquire);
        CancellationSignal cancellationSignal = new CancellationSignal();

        RoomDatabase database = this.database;

        return CoroutineRoomUtil.instance.execute(database, false, cancellationSignal, deleteThreadCallable, continuation);
    }
}
