/*
 * True only when the on-device step tracker reports the Supported availability variant; no other
 * part of the state is consulted.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import stepTracker.availability.AvailabilityState

class IsSyncActivePredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.healthMetricsState.onDeviceStepTrackerState is AvailabilityState.Supported
    }
}
