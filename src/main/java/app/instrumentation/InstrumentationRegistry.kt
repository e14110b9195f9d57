/*
 * Holds a map from each TelemetryInitializer's runtime class to that instance, built on first
 * access.
 */
package app.instrumentation

import java.util.ServiceLoader
import telemetry.init.TelemetryInitializer

class InstrumentationRegistry {
    // Every service-loaded instrumentation, keyed by its concrete class
    private val instrumentations by lazy<Map<Class<*>, TelemetryInitializer<*, *>>> {
        // associate keeps the last instance when two share a class.
        ServiceLoader.load(TelemetryInitializer::class.java).associate { instrumentation ->
            instrumentation.javaClass to instrumentation
        }
    }
}
