/*
 * Deletes the stream_chat_poll row whose id matches the single bound parameter, through a
 * SqlStatement tied to a Room database.
 */
package app.chat.repository;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.SqlStatement;

public final class PollDeleteQuery extends SqlStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM stream_chat_poll WHERE id = ?";
    }

    public PollDeleteQuery(RoomDatabase database) {
        super(database);
    }
}
