/*
 * Keeps an export scheduler, a TelemetryStarter that is resolved lazily, and an atomic started
 * flag that begins false.
 */
package app.periodicwork

import java.util.concurrent.atomic.AtomicBoolean
import telemetry.scheduling.TelemetryStarter

internal class PeriodicWorkController(
    private val exportScheduler: PeriodicWorkScheduler,
    private val periodicWorkServiceProvider: () -> TelemetryStarter,
) {
    /**
     * The provider is not called until the first read; a successful result is cached.
     */
    private val lazyService = lazy { periodicWorkServiceProvider() }
    private val started = AtomicBoolean(false)
}
