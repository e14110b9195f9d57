package chat.offline.user;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the table-wide delete through the adapter's statement.
 */
public final class DeleteAllUsersCallable implements Callable {
    public final UserDaoImpl dao;

    public DeleteAllUsersCallable(UserDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        UserDaoImpl userDaoImpl = this.dao;
        SharedSQLiteStatement deleteAdapter = userDaoImpl.deleteAdapter;
        RoomDatabase database = userDaoImpl.database;
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAdapter.acquire();
        Unit result;
        try {
            database.beginTransaction();
            try {
                // setTransactionSuccessful() runs only if the statement completes. An exception skips it but still
                // reaches both finally blocks.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement is handed back through release() in the outer finally, even when the
            // transaction part throws.
            deleteAdapter.release(statement);
        }
        return result;
    }
}
