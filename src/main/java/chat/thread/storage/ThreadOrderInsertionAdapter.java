/*
 * Insert-or-replace statement for the thread order table, with two placeholders for id and order.
 */
package chat.thread.storage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.BaseInsertionAdapter;
import app.sqlite2.SqliteStatement;

public final class ThreadOrderInsertionAdapter extends BaseInsertionAdapter {
    @Override
    @NonNull
    public final String createQuery() {
        // The order column is quoted in backticks because ORDER is an SQL keyword and would not
        // parse as a bare column name.
        return "INSERT OR REPLACE INTO `stream_chat_thread_order` (`id`,`order`) VALUES (?,?)";
    }

    @Override
    public final void bind(@NonNull SqliteStatement statement, @NonNull Object entity) {
        ThreadOrderEntity threadOrderEntity = (ThreadOrderEntity) entity;

        threadOrderEntity.getClass();

        statement.bindString(1, null);

        throw null;
    }

    public ThreadOrderInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
