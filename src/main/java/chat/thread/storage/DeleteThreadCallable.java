/*
 * Writes one thread entity through the DAO's insertion adapter inside a transaction, for
 * ThreadDao.insert. The insert-or-replace statement overwrites any row it conflicts with.
 */
package chat.thread.storage;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteThreadCallable implements Callable {
    public final ThreadDao dao;
    public final ThreadEntity entity;

    public DeleteThreadCallable(ThreadDao threadDao, ThreadEntity threadEntity) {
        this.dao = threadDao;
        this.entity = threadEntity;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        ThreadDao threadDao = this.dao;
        threadDao.database.beginTransaction();
        try {
            threadDao.insertAdapter.insert(this.entity);
            // Reached only if the insert did not throw; otherwise endTransaction rolls back.
            threadDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            threadDao.database.endTransaction();
        }
    }
}
