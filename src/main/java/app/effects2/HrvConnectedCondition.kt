/*
 * True only when the band is connected and the daily recap sync has started. For example, a
 * connected band whose recap is not in SyncState.Started yields false.
 */
package app.effects2

import app.band.state.ConnectionState2
import app.band.state.SyncState
import app.chat.factory.GlobalState

class HrvConnectedCondition : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val braceletsState = globalState.braceletsState
        val bandIsConnected =
            braceletsState.connectionState is ConnectionState2.Connected
        val bandHasRecordState =
            braceletsState.dailyRecapState is SyncState.Started

        return bandIsConnected &&
                bandHasRecordState
    }
}
