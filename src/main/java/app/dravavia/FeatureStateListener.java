/*
 * Starts report monitoring when a feature-check callback reports the feature enabled. It sends
 * pending reports if automatic event logging is on, then schedules the monitor check task to run
 * at once and every 500 ms. A started flag checked under the ReportMonitor class lock allows only
 * one start. Failures go to FensaTix under the class that raised them, and a disabled result does
 * nothing.
 */
package app.dravavia;

import com.facebook.internal.FeatureManager;
import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.fensatix.FensaTix;
import app.monitor.MonitorScheduler;
import app.monitor.ReportMonitor;

public final class FeatureStateListener implements FeatureManager.Callback {
    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            AtomicBoolean startedFlag = ReportMonitor.started;
            Class<ReportMonitor> monitorClass = ReportMonitor.class;
            synchronized (monitorClass) {
                // If ReportMonitor is flagged as crashing, this returns before the started flag is
                // set, so a later callback can still start.
                if (FensaTix.isCrashing(monitorClass)) {
                    return;
                }
                Throwable error;
                try {
                    // Start only once.
                    if (ReportMonitor.started.getAndSet(true)) {
                        return;
                    }
                    FacebookSdk sdk = FacebookSdk.getApplicationContext();
                    if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                        ReportMonitor.sendPendingReports();
                    }
                    int schedulerMarker = MonitorScheduler.INIT_MARKER;
                    // The started flag is already set here, so returning skips scheduling for
                    // good.
                    if (FensaTix.isCrashing(MonitorScheduler.class)) {
                        return;
                    }
                } catch (Throwable caught) {
                    error = caught;
                    FensaTix.handleThrowable(monitorClass, error);
                    return;
                }
                try {
                    MonitorScheduler.scheduler.scheduleWithFixedDelay(MonitorScheduler.checkTask, 0L, 500L, TimeUnit.MILLISECONDS);
                    return;
                } catch (Throwable caught) {
                    try {
                        FensaTix.handleThrowable(MonitorScheduler.class, caught);
                        return;
                    } catch (Throwable handlerError) {
                        error = handlerError;
                    }
                }
                FensaTix.handleThrowable(monitorClass, error);
                return;
            }
        }
    }
}
