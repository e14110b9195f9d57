/*
 * Returns the TelemetryStarter from ServiceHolder each time it is invoked. It throws
 * IllegalStateException while ServiceHolder.instance is null.
 */
package app.periodicwork

import app.storage.ServiceHolder
import telemetry.scheduling.TelemetryStarter

internal object BackgroundServiceProvider : () -> TelemetryStarter {

    override fun invoke(): TelemetryStarter =
        checkNotNull(ServiceHolder.instance) { "Services haven't been initialized" }
            .getService(TelemetryStarter::class.java)
}
