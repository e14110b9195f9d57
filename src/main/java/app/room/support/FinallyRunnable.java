/*
 * Runs the wrapped task, then calls scheduleNext on the executor even when the task throws, so the
 * executor's queue keeps moving; the exception still propagates.
 */
package app.room.support;

public final class FinallyRunnable implements Runnable {
    public final Runnable task;
    public final androidx.room.TransactionExecutor cleanup;

    public FinallyRunnable(Runnable task, androidx.room.TransactionExecutor cleanup) {
        this.task = task;
        this.cleanup = cleanup;
    }

    @Override
    public final void run() {
        Runnable task = this.task;
        androidx.room.TransactionExecutor cleanup = this.cleanup;
        try {
            task.run();
        } finally {
            cleanup.scheduleNext();
        }
    }
}
