/*
 * Runnable holding a ScaleConnectionManager, which run only touches; nothing else is read or
 * changed.
 */
package app.scale2;

public final class ScaleSyncTask implements java.lang.Runnable {
    public final ScaleConnectionManager connectionManager;

    public ScaleSyncTask(ScaleConnectionManager scaleManager) {
        this.connectionManager = scaleManager;
    }

    @Override
    public final void run() {
        // Only checks that the manager is set.
        this.connectionManager.getClass();
    }
}
