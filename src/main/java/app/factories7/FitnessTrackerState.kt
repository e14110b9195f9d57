/*
 * Immutable fitness tracker slice whose defaults describe a fresh start: no device, disconnected
 * with reason NotConnectedYet, and not bonded.
 */
package app.factories7

import com.jalvivo.obvibex.reduxcore.fitnesstracker.FitnessTrackerDisconnectReason

data class FitnessTrackerState(
    val deviceState: DeviceState = DeviceState.None,
    val connectionState: FitnessTrackerConnectionState = FitnessTrackerConnectionState.Disconnected(FitnessTrackerDisconnectReason.NotConnectedYet),
    val bondingState: BondState = BondState.NotBonded,
)
