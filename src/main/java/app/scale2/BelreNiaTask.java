/*
 * Runnable holding a ScaleConnectionManager. The device name and model given to the constructor
 * are not stored, and run reads nothing else.
 */
package app.scale2;

import com.dornenex.ppbase.PPDeviceModel;

public final class BelreNiaTask implements java.lang.Runnable {
    public final ScaleConnectionManager manager;

    public BelreNiaTask(ScaleConnectionManager scaleManager, java.lang.String deviceName, PPDeviceModel deviceModel) {
        this.manager = scaleManager;
    }

    @Override
    public final void run() {
        // Only checks that the manager is set.
        this.manager.getClass();
    }
}
