/*
 * Inserts or replaces a whole list of thread entities in one transaction for ThreadDao.insertAll,
 * so all rows are written or, if any insert throws, none are.
 */
package chat.thread.storage;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteThreadListCallable implements Callable {
    public final ThreadDao dao;
    /**
     * Raw list; the adapter's bind casts each element to ThreadEntity.
     */
    public final ArrayList threads;

    public DeleteThreadListCallable(ThreadDao threadDao, ArrayList arrayList) {
        this.dao = threadDao;
        this.threads = arrayList;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        ThreadDao threadDao = this.dao;
        threadDao.database.beginTransaction();

        try {

            threadDao.insertAdapter.insertAll(this.threads);

            threadDao.database.setTransactionSuccessful();

            return Unit.INSTANCE;

        } finally {
            threadDao.database.endTransaction();
        }

    }
}
