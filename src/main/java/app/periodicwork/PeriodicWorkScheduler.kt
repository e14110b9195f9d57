/*
 * TelemetryExportRunnable that gets its TelemetryStarter through a provider function.
 */
package app.periodicwork

import java.util.concurrent.TimeUnit
import telemetry.scheduling.TelemetryExportRunnable
import telemetry.scheduling.TelemetryStarter

class PeriodicWorkScheduler(function: () -> TelemetryStarter) : TelemetryExportRunnable(function) {
    companion object {
        /**
         * Ten seconds, converted to 10000 milliseconds.
         */
        private val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10)
    }
}
