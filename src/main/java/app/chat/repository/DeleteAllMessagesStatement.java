/*
 * Gives Room a shared statement with no arguments to bind, which deletes every row of
 * stream_chat_message each time it is run.
 */
package app.chat.repository;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

public final class DeleteAllMessagesStatement extends androidx.room.SharedSQLiteStatement {

    public DeleteAllMessagesStatement(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        String _query = "DELETE FROM stream_chat_message";
        return _query;
    }
}
