/*
 * True only when the on-device step tracker reports NotAvailable; Supported or any other
 * availability variant gives false.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import stepTracker.availability.AvailabilityState

class IsSyncStartablePredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.healthMetricsState.onDeviceStepTrackerState is AvailabilityState.NotAvailable
    }
}
