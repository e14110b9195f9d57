/*
 * Handles Connect by calling the connect middleware's connect with seven arguments. These mix
 * action fields (device, flow strategy, payload) with global slices (bracelets, app-mode
 * lifecycle, Bluetooth, permissions). Unlike Login, it passes the whole bracelets state.
 */
package app.effects2

import analytics.bracelet.BandAction2
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class MultiParamEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<BandAction2.ConnectionAction.Connect, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.ConnectionAction.Connect, state: GlobalState) {
        dependencies.braceletsConnectMiddleware.connect(
            action.bandBleDevice,
            state.braceletsState,
            action.braceletsFlowStrategy,
            action.payload,
            state.appModeLifecycleState,
            state.bluetoothState,
            state.permissionsState,
        )
    }
}
