/*
 * Deletes the stream_chat_message rows whose ids are in the given list. It uses one statement with
 * a placeholder per id, runs it inside a transaction and returns Unit.
 */
package app.chat.repository;

import androidx.room.util.StringUtil;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteMessagesByIdsCall
        implements Callable {

    public final MessageRepositoryDatabase database;

    public final ArrayList ids;

    public DeleteMessagesByIdsCall(
            MessageRepositoryDatabase database,
            ArrayList ids
    ) {
        this.database = database;
        this.ids = ids;
    }

    @NonNull
    @Override
    public final Object call() throws Exception {
        // For three ids the SQL becomes "... WHERE id IN (?,?,?)", so the ids are bound as
        // parameters and are never pasted into the SQL text.
        StringBuilder stringBuilder = new StringBuilder("DELETE from stream_chat_message WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.database.compileStatement(_sql);
        // SQLite parameters are numbered from 1, and each id takes the next number in list order.
        int _argIndex = 1;
        for (String _item : (ArrayList<String>) ids) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // Only the execution is inside the transaction. If it throws, endTransaction runs without
        // success and no row is deleted.
        database.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.database.endTransaction();
        }
    }
}
