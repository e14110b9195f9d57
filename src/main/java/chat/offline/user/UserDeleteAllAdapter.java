package chat.offline.user;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.n0_2;

/**
 * Clears the whole stream_chat_user table.
 */
public final class UserDeleteAllAdapter extends n0_2 {
    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM stream_chat_user";
    }

    public UserDeleteAllAdapter(RoomDatabase database) {
        super(database);
    }
}
