/*
 * Runs the insert adapter over a list of reactions inside one transaction and returns the
 * adapter's result once the transaction is marked successful.
 */
package app.chat.repository;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveReactionsCall
        implements Callable {

    public final MessageRepositoryDatabase database;

    public final List reactions;

    public SaveReactionsCall(
            MessageRepositoryDatabase database,
            List reactions
    ) {
        this.database = database;
        this.reactions = reactions;
    }

    @NonNull
    @Override
    public final Object call() throws Exception {
        database.database.beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful, so endTransaction rolls back the
            // whole batch.
            nd2.b_2 _result = database.insertAdapter.g(reactions);
            database.database.setTransactionSuccessful();
            return _result;
        } finally {
            database.database.endTransaction();
        }
    }
}
