package app.thread;

/**
 * The priority is set on every run, so a priority the thread had before does not carry into the
 * task.
 */
public final class PriorityRunnable implements Runnable {

    public final Runnable delegate;

    public PriorityRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // Run the task at the default thread priority
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
