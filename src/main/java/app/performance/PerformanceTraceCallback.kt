/*
 * Receives the outcome of one trace. Default points to the no-op object that ignores results.
 */
package app.performance

interface PerformanceTraceCallback {
    fun onResult(result: PerformanceTraceResult)

    companion object {
        val Default: PerformanceTraceCallback = NoOpPerformanceTraceCallback
    }
}
