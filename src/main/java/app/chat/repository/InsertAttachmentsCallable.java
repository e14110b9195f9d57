/*
 * Inserts the given list of entities through the dao's insert adapter within one transaction and
 * returns Kotlin's Unit.INSTANCE.
 */
package app.chat.repository;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAttachmentsCallable implements Callable {

    public final ArrayList entities;

    public final AnimatedStateKeys dao;

    public InsertAttachmentsCallable(final AnimatedStateKeys dao, final ArrayList $entities) {
        this.dao = dao;
        this.entities = $entities;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(entities);
            // Skipped if any insert throws. endTransaction then rolls back the whole list instead
            // of keeping the rows written before the failure.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
