/*
 * Deletes the message_receipt rows whose messageId appears in the given list. It builds SQL with
 * one placeholder per id, binds the ids in list order and runs the statement in a Room
 * transaction.
 */
package messagereceipt.persistence;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import androidx.room.util.StringUtil;
import app.sqlite2.SqliteStatement;
import app.text.StringBuilders;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteReceiptsByIdsCallable implements Callable {
    public final MessageReceiptDaoImpl database;
    public final ArrayList ids;

    public DeleteReceiptsByIdsCallable(MessageReceiptDaoImpl messageReceiptDaoImpl, ArrayList arrayList) {
        this.database = messageReceiptDaoImpl;
        this.ids = arrayList;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        StringBuilder builder = StringBuilders.of("DELETE FROM message_receipt WHERE messageId IN (");
        ArrayList ids = this.ids;
        // For three ids the SQL becomes DELETE FROM message_receipt WHERE messageId IN (?,?,?).
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        RoomDatabase roomDatabase = this.database.database;
        SqliteStatement sqliteStatement = roomDatabase.compileStatement(sql);
        // SQLite bind indexes start at 1, so the first id fills the first placeholder.
        int index = 1;
        // Each element is cast to String as it is read, so the list must hold only strings.
        for (String id : (ArrayList<String>) ids) {
            sqliteStatement.bindString(index, id);
            index++;
        }
        roomDatabase.beginTransaction();
        try {
            sqliteStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
