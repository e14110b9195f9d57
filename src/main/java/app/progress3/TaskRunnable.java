package app.progress3;

/**
 * The two long arguments are not kept. run throws ClassCastException if task is not an e_3.
 */
public final class TaskRunnable implements Runnable {
    public final com.facebook.e_2.b_2 task;

    public TaskRunnable(com.facebook.e_2.b_2 task, long first, long second) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((com.facebook.e_2.e_3) this.task).a();
    }
}
