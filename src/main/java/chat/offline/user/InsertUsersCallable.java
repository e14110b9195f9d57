/*
 * Passes the whole stored user list to the insert adapter's e in a single call inside one
 * transaction, then returns Unit. An exception from e skips setTransactionSuccessful, and
 * endTransaction still runs in finally.
 */
package chat.offline.user;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertUsersCallable implements Callable {
    public final UserDaoImpl dao;
    public final List users;

    public InsertUsersCallable(UserDaoImpl dao, List users) {
        this.dao = dao;
        this.users = users;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        UserDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.insertAdapter.e(this.users);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
