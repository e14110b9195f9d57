/*
 * Writes a list of receipt entities through the DAO's insertion adapter inside a single Room
 * transaction, so either every row is written or, if the insert throws, none are.
 */
package messagereceipt.persistence;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertReceiptsCallable implements Callable {
    public final MessageReceiptDaoImpl database;
    public final ArrayList receipts;

    public InsertReceiptsCallable(MessageReceiptDaoImpl messageReceiptDaoImpl, ArrayList arrayList) {
        this.database = messageReceiptDaoImpl;
        this.receipts = arrayList;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        MessageReceiptDaoImpl dao = this.database;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
            // Each element goes through the adapter's INSERT OR REPLACE, so a row that conflicts
            // on a unique key replaces the stored one.
            dao.insertionAdapter.insert(this.receipts);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
