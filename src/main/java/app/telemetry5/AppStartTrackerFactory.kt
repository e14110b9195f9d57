/*
 * Builds a new AppStartTracker on each call, supplying TelemetryInitializer's lazy tracker.
 */
package app.telemetry5

import kotlin.jvm.functions.Function0

import app.telemetry.startup.AppStartTracker

internal object AppStartTrackerFactory : Function0<AppStartTracker> {
    override fun invoke(): AppStartTracker = AppStartTracker()
}
