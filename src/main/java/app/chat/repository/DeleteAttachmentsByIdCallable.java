/*
 * Runs the dao's shared delete statement inside a transaction, binding the given message id as its
 * only argument, and returns Kotlin's Unit.INSTANCE as its result.
 */
package app.chat.repository;

import androidx.annotation.NonNull;

import app.room.support.SharedSqlStatement;
import app.sqlite2.SqliteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAttachmentsByIdCallable implements Callable {

    public final AnimatedStateKeys dao;

    public final String messageId;

    public DeleteAttachmentsByIdCallable(final AnimatedStateKeys dao, final String $messageId) {
        this.dao = dao;
        this.messageId = $messageId;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        final SharedSqlStatement _stmt = dao.deleteStatement;
        // The statement acquired here is released in the outer finally, after the transaction has
        // ended, whether or not the delete succeeded.
        final SqliteStatement _stmtTarget = _stmt.acquire();
        int _argIndex = 1;
        _stmtTarget.bindString(_argIndex, messageId);
        try {
            dao.database.beginTransaction();
            try {
                _stmtTarget.executeUpdateDelete();
                // Reached only when the delete returns normally; otherwise endTransaction rolls
                // the delete back.
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            dao.deleteStatement.release(_stmtTarget);
        }
    }
}
