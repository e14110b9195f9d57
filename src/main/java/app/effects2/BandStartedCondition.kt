package app.effects2

import bracelets.ConnectionState
import app.chat.factory.GlobalState

class BandStartedCondition : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val bandIsConnected =
            globalState.braceletsState.connectionState is ConnectionState.Connected

        // True only while the connection state is Connected. Every other connection state gives
        // false.
        return bandIsConnected
    }
}
