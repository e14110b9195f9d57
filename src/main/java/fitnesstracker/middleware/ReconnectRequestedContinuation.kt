/*
 * Keeps only a label and a result for a suspended reconnect request.
 */
package fitnesstracker.middleware

private class ReconnectRequestedContinuation(
    val middleware: FitnessTrackerMiddlewareImpl,
) : ContinuationImpl {
    var label: Int = 0
    var result: Any? = null
}
