package app.room.support;

public final class FinallyRunnable implements Runnable {
    public final Runnable task;
    public final bc.p0_2 cleanup;

    public FinallyRunnable(Runnable task, bc.p0_2 cleanup) {
        this.task = task;
        this.cleanup = cleanup;
    }

    @Override
    public final void run() {
        Runnable task = this.task;
        bc.p0_2 cleanup = this.cleanup;
        try {
            task.run();
        } finally {
            // Cleanup runs even if the task throws, and the exception still propagates afterwards.
            cleanup.a();
        }
    }
}
