/*
 * Runs the insert adapter's f on the stored UserEntity inside one transaction on the DAO's
 * database, then returns Unit. setTransactionSuccessful is reached only if f returns.
 * endTransaction runs in finally either way, so a thrown exception ends the transaction without
 * marking it successful.
 */
package chat.offline.user;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteUserCallable implements Callable {
    public final UserDaoImpl dao;
    public final UserEntity user;

    public DeleteUserCallable(UserDaoImpl dao, UserEntity user) {
        this.dao = dao;
        this.user = user;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        UserDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.insertAdapter.f(this.user);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
