/*
 * Toggles tracing and builds a result callback for a given trace configuration.
 */
package app.performance

interface PerformanceTraceController {
    fun setEnabled(enabled: Boolean)
    fun createCallback(config: PerformanceTraceConfig): PerformanceTraceCallback
}
