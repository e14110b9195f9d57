/*
 * Reusable statement that deletes the thread rows for one cid. DeleteByCidCallable binds its
 * single placeholder at index 1 before execution.
 */
package chat.thread.storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.SharedStatement;

public final class ThreadDeleteByCidQuery extends SharedStatement {

    public ThreadDeleteByCidQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE from stream_chat_thread WHERE cid=?";
    }
}
