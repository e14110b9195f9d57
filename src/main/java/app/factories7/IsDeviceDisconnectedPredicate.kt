/*
 * True unless the tracker is Connected or Connecting, so every other connection state counts as
 * disconnected.
 */
package app.factories7

import app.chat.factory.GlobalState

class IsDeviceDisconnectedPredicate : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        when (state.fitnessTrackerState.connectionState) {
            is FitnessTrackerConnectionState.Connected, is FitnessTrackerConnectionState.Connecting -> false
            else -> true
        }
}
