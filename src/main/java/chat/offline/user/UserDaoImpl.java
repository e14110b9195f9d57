/*
 * DAO for the stream_chat_user table that wraps each read or write in a Callable and hands it to
 * CoroutinesRoom.execute with the shared database. Reads build a RoomSQLiteQuery, bind the ids,
 * and pass inTransaction false plus a CancellationSignal. Writes pass true and delegate to
 * InsertUsersCallable, DeleteUserCallable or DeleteAllUsersCallable. The converter fields belong
 * to each DAO instance, and UserInsertAdapter reads them through its dao reference while binding
 * rows.
 */
package chat.offline.user;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;

import androidx.room.RoomSQLiteQuery;

import chat.converters.MapConverter;
import chat.converters.MapJsonAdapterHolder;
import chat.converters.PrivacySettingsConverter;
import chat.converters.PushPreferenceConverter;
import chat.converters.UserMuteConverter;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import java.util.Iterator;
import java.util.List;

import java.lang.StringBuilder;

public final class UserDaoImpl implements UserDao {
    public final RoomDatabase database;
    public final UserInsertAdapter insertAdapter;
    public final UserDeleteAllAdapter deleteAdapter;
    public final PrivacySettingsConverter privacySettingsConverter =
            new PrivacySettingsConverter();
    public final UserMuteConverter userMuteConverter = new UserMuteConverter();
    public final MapConverter mapConverter = new MapConverter();
    public final MapJsonAdapterHolder roleConverter = new MapJsonAdapterHolder();
    public final PushPreferenceConverter pushPreferenceConverter =
            new PushPreferenceConverter();

    /**
     * Field initializers run before this body, so the converters already exist when this is handed
     * to UserInsertAdapter.
     */
    public UserDaoImpl(@NonNull ChatDatabase database) {
        this.database = database;
        this.insertAdapter = new UserInsertAdapter(this, database);
        this.deleteAdapter = new UserDeleteAllAdapter(database);
    }

    @Override
    public final Object selectUsersByIds(List list, SelectUsersByIdsContinuation continuation) {
        // The placeholder count follows the list size. Three ids give IN (?,?,?) and acquire(sql,
        // 3), bound at indexes 1, 2 and 3 in iteration order.
        StringBuilder stringBuilder = new StringBuilder("SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        String sql = stringBuilder.toString();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, size);
        int index = 1;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so a non-String element throws ClassCastException
            // before the query runs.
            String id = (String) iterator.next();
            statement.bindString(index, id);
            ++index;
        }
        CancellationSignal signal = new CancellationSignal();
        UserIdsQueryCallable callable = new UserIdsQueryCallable(this, statement);
        RoomDatabase database = this.database;
        // Passing false keeps the read outside a transaction. The signal lets cancelling the
        // coroutine cancel the running query.
        return CoroutinesRoom.Companion.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Object insertUsers(List list, InsertUsersContinuation continuation) {
        InsertUsersCallable callable = new InsertUsersCallable(this, list);
        RoomDatabase database = this.database;
        // Passing true marks this as a write. InsertUsersCallable still opens its own transaction
        // around the insert.
        return CoroutinesRoom.Companion.execute(database, true, callable, continuation);
    }

    @Override
    public final Object deleteAllUsers(DeleteAllUsersContinuation continuation) {
        DeleteAllUsersCallable callable = new DeleteAllUsersCallable(this);
        RoomDatabase database = this.database;
        return CoroutinesRoom.Companion.execute(database, true, callable, continuation);
    }

    @Override
    public final Object selectUserById(String s, SelectUserByIdContinuation continuation) {
        // The one-id lookup keeps the IN form with a single placeholder, bound at index 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (?)", 1);
        statement.bindString(1, s);
        CancellationSignal signal = new CancellationSignal();
        UserQueryCallable callable = new UserQueryCallable(this, statement);
        RoomDatabase database = this.database;
        return CoroutinesRoom.Companion.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Object deleteUser(UserEntity userEntity, DeleteUserContinuation continuation) {
        DeleteUserCallable callable = new DeleteUserCallable(this, userEntity);
        RoomDatabase database = this.database;
        // Hands the entity to DeleteUserCallable, which does the database work as a write.
        return CoroutinesRoom.Companion.execute(database, true, callable, continuation);
    }
}
