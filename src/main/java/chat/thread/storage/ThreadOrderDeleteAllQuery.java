/*
 * Reusable statement that empties stream_chat_thread_order. ThreadOrderDao holds one instance,
 * which DeleteThreadOrderAllCallable acquires and releases for each clear.
 */
package chat.thread.storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.SharedStatement;

public final class ThreadOrderDeleteAllQuery extends SharedStatement {

    public ThreadOrderDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE from stream_chat_thread_order";
    }
}
