/*
 * Startup callback that forces AnalyticsService to load by reading its static logger, then
 * requests that service from the FirebaseAppHelper singleton.
 */
package analytics.service;

import logging.PerfLogger;
import singleton.FirebaseAppHelper;
import startup.StartupTracker;

// Initializes the perf sdk
public final class PerfInitializer implements StartupTracker.Callback {
    public static final PerfLogger logger = PerfLogger.getInstance();

    @Override // StartupTracker.Callback
    public final void initialize() {
        try {
            // Reading the static field initializes the service class
            PerfLogger serviceLogger = AnalyticsService.logger;
            FirebaseAppHelper.getInstance().get(AnalyticsService.class);
        } catch (IllegalStateException e) {
            // An IllegalStateException thrown in the try block only logs a warning, so startup
            // continues; the exception fills the %s slot.
            logger.warn("FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s", e);
        }
    }
}
