/*
 * Reusable statement that deletes every row of stream_chat_thread. ThreadDao keeps one instance,
 * and DeleteAllThreadsCallable acquires and releases it.
 */
package chat.thread.storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.SharedStatement;

public final class ThreadDeleteAllQuery extends SharedStatement {

    public ThreadDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE from stream_chat_thread";
    }
}
