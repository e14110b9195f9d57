package app.scale2;

/**
 * run fails with NullPointerException when built with a null manager.
 */
public final class ScaleStopTask implements java.lang.Runnable {
    public final ScaleConnectionManager manager;

    public ScaleStopTask(ScaleConnectionManager scaleManager) {
        this.manager = scaleManager;
    }

    @Override
    public final void run() {
        // Only checks that the manager is set.
        this.manager.getClass();
    }
}
