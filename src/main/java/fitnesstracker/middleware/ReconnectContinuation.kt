/*
 * Carries a reconnect call's state between suspensions: the target device, a failed connection
 * result, an Int label and a result.
 */
package fitnesstracker.middleware

import device.data.FitnessTrackerBleDevice

private class ReconnectContinuation(
    val middleware: FitnessTrackerMiddlewareImpl,
) : ContinuationImpl {
    var device: FitnessTrackerBleDevice? = null
    var connectionStatus: Result.Failure<FitnessTrackerBleDevice>? = null
    var label: Int = 0
    var result: Any? = null
}
