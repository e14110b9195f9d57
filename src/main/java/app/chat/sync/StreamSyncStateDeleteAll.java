/*
 * Shared statement whose SQL deletes every row of cwv_sync; DeleteAllSyncStateCallable acquires
 * and releases it.
 */
package app.chat.sync;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.SharedStatement;

public final class StreamSyncStateDeleteAll extends SharedStatement {
    public StreamSyncStateDeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM cwv_sync";
    }
}
