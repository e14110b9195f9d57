/*
 * Shared statement whose SQL deletes every row of stream_chat_user. Callers acquire it, execute it
 * and release it, so the compiled statement can be reused.
 */
package chat.offline.user;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UserDeleteAllAdapter extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM stream_chat_user";
    }

    public UserDeleteAllAdapter(RoomDatabase database) {
        super(database);
    }
}
