/*
 * Runnable holding a ScaleConnectionManager. The device model passed in is not stored, and run
 * reads nothing but the manager.
 */
package app.scale2;

import com.dornenex.ppbase.PPDeviceModel;

public final class ScaleModelTask implements java.lang.Runnable {
    public final ScaleConnectionManager manager;

    public ScaleModelTask(ScaleConnectionManager scaleManager, PPDeviceModel deviceModel) {
        this.manager = scaleManager;
    }

    @Override
    public final void run() {
        // Only checks that the manager is set.
        this.manager.getClass();
    }
}
