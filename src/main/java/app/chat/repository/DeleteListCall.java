/*
 * Hands the stored list to the update adapter inside a database transaction and returns Unit, so
 * the work can be submitted as a Callable.
 */
package app.chat.repository;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteListCall
        implements Callable {

    public final MessageRepositoryDatabase database;

    public final ArrayList items;

    public DeleteListCall(
            MessageRepositoryDatabase database,
            ArrayList items
    ) {
        this.database = database;
        this.items = items;
    }

    @NonNull
    @Override
    public final Object call() throws Exception {
        database.database.beginTransaction();
        try {
            database.updateAdapter.e(items);
            database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If the adapter call throws, the transaction ends without being marked successful and
            // its changes are rolled back.
            database.database.endTransaction();
        }
    }
}
