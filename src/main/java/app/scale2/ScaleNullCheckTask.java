package app.scale2;

/**
 * run throws NullPointerException when this task was built with a null manager.
 */
public final class ScaleNullCheckTask implements java.lang.Runnable {
    public final ScaleConnectionManager manager;

    public ScaleNullCheckTask(ScaleConnectionManager scaleManager) {
        this.manager = scaleManager;
    }

    @Override
    public final void run() {
        // Only checks that the manager is set.
        this.manager.getClass();
    }
}
