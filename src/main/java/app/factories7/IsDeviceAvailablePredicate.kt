/*
 * True only while the tracker connection state is Connected, so a state that is still Connecting
 * gives false.
 */
package app.factories7

import app.chat.factory.GlobalState

class IsDeviceAvailablePredicate : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.fitnessTrackerState.connectionState is FitnessTrackerConnectionState.Connected
}
