/*
 * Runs a query on the repository's database and returns the first column of each row as a list of
 * strings, in cursor order. The cursor and the statement are released in a finally block, whether
 * the call returns or throws.
 */
package app.chat.repository;

import static dbutil.CoroutineBuilders.query;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.room.support.SqlQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IdListCallable implements Callable {
    public final SqlQuery statement;
    public final MessageRepositoryDatabase dao;

    public IdListCallable(MessageRepositoryDatabase dao, SqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RoomDatabase database = this.dao.database;
        SqlQuery statement = this.statement;
        Cursor _cursor = query(database, statement, false);
        try {
            List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item;
                // Only column 0 is read, so the query must put the wanted string column first; any
                // other columns are ignored.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }
}
