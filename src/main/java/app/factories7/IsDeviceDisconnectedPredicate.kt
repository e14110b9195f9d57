package app.factories7

import app.chat.factory.GlobalState

class IsDeviceDisconnectedPredicate : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        when (state.fitnessTrackerState.connectionState) {
            is ConnectionState2.Connected, is ConnectionState2.Connecting -> true
            else -> false
        }
}
