/*
 * Predicate over GlobalState that is true only when a bracelet is assigned, its connection state
 * is Connected and the app is visible.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.band.state.ConnectionState2
import app.lifecycle3.LifecycleState

class GlobalReadyPredicate : (GlobalState) -> Boolean {
    /**
     * Checks run left to right and stop at the first false one.
     */
    override fun invoke(state: GlobalState): Boolean =
        state.hardwareState.isBraceletAssigned()
                && state.braceletsState.connectionState is ConnectionState2.Connected
                && state.appModeLifecycleState is LifecycleState.AppVisible
}
