/*
 * Handles Login by gathering eight arguments for the connect middleware's login. It takes the
 * device and flow strategy from the action. From global state it takes the user, the app-mode
 * lifecycle, the connected device, Bluetooth, permissions and sync settings.
 */
package app.effects2

import analytics.bracelet.BandAction2
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FullParamEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<BandAction2.ConnectionAction.Login, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.ConnectionAction.Login, state: GlobalState) {
        val braceletsState = state.braceletsState
        // The argument order must match login's parameters. The connected device is computed from
        // the connection state at the moment the action is handled.
        dependencies.braceletsConnectMiddleware.login(
            action.bandBleDevice,
            action.braceletsFlowStrategy,
            state.userState.user,
            state.appModeLifecycleState,
            braceletsState.connectionState.connectedDevice(),
            state.bluetoothState,
            state.permissionsState,
            state.healthMetricsState.config.syncSettings,
        )
    }
}
