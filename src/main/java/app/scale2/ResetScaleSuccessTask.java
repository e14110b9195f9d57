/*
 * Runnable that logs a reset success message when run, but only if the manager has a callback at
 * that time. The callback itself is not called.
 */
package app.scale2;

import logging.Logger2;

public final class ResetScaleSuccessTask implements java.lang.Runnable {
    public final ScaleConnectionManager manager;

    public ResetScaleSuccessTask(ScaleConnectionManager scaleManager) {
        this.manager = scaleManager;
    }

    @Override
    public final void run() {
        ScaleConnectionManager scaleManager = this.manager;
        if (scaleManager.callback != null) {
            Logger2.logHolder.log("Reset scale success");
        }
    }
}
