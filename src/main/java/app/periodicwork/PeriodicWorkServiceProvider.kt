/*
 * Looks up TelemetryStarter in ServiceHolder on every invoke, just as BackgroundServiceProvider
 * does. It throws IllegalStateException while the instance is null.
 */
package app.periodicwork

import app.storage.ServiceHolder
import telemetry.scheduling.TelemetryStarter

internal object PeriodicWorkServiceProvider : () -> TelemetryStarter {
    override fun invoke(): TelemetryStarter {
        return checkNotNull(ServiceHolder.instance) { "Services haven't been initialized" }
            .getService(TelemetryStarter::class.java)
    }
}
