/*
 * A callback that discards every result and serves as PerformanceTraceCallback.Default.
 */
package app.performance

internal object NoOpPerformanceTraceCallback : PerformanceTraceCallback {
    override fun onResult(result: PerformanceTraceResult) = Unit
}
