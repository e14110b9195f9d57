/*
 * Connection phase of the tracker as the store sees it. Only Disconnected carries data: the reason
 * the link ended, which ConnectionReducer sets.
 */
package app.factories7

import com.jalvivo.obvibex.reduxcore.fitnesstracker.FitnessTrackerDisconnectReason

sealed class FitnessTrackerConnectionState {
    data object Connected : FitnessTrackerConnectionState()

    data object Connecting : FitnessTrackerConnectionState()

    data class Disconnected(val reason: FitnessTrackerDisconnectReason) : FitnessTrackerConnectionState()

    data object Disconnecting : FitnessTrackerConnectionState()
}
