/*
 * Keeps the requested HistoryDataType, an Int label and a result value for one middleware instance
 * across suspensions.
 */
package fitnesstracker.middleware

import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType

private class HistoryDataRequestedContinuation(
    val middleware: FitnessTrackerMiddlewareImpl,
) : ContinuationImpl {
    var dataType: HistoryDataType? = null
    var label: Int = 0
    var result: Any? = null
}
