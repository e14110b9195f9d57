/*
 * Tells whether the band is connected: true only when the bracelets connection state is
 * ConnectionState2.Connected, and false for any other state.
 */
package app.effects2

import app.band.state.ConnectionState2
import app.chat.factory.GlobalState

class BandStartedCondition : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val bandIsConnected =
            globalState.braceletsState.connectionState is ConnectionState2.Connected

        return bandIsConnected
    }
}
