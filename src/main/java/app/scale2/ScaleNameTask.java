/*
 * Runnable holding a ScaleConnectionManager. The string argument is not stored, and run touches
 * only the manager.
 */
package app.scale2;

public final class ScaleNameTask implements java.lang.Runnable {
    public final ScaleConnectionManager manager;

    public ScaleNameTask(ScaleConnectionManager scaleManager, java.lang.String str) {
        this.manager = scaleManager;
    }

    @Override
    public final void run() {
        // Only checks that the manager is set.
        this.manager.getClass();
    }
}
