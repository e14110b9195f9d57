package app.progress3;

/**
 * The two long arguments are not kept. run throws ClassCastException if task is not a GraphRequest.OnProgressCallback.
 */
public final class TaskRunnable implements Runnable {
    public final com.facebook.GraphRequest.Callback task;

    public TaskRunnable(com.facebook.GraphRequest.Callback task, long first, long second) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((com.facebook.GraphRequest.OnProgressCallback) this.task).a();
    }
}
