/*
 * Starts the bracelet flow for FlowAction.LaunchBraceletFlow, combining the action's activation
 * place and connect-band source with bracelet, hardware and user-properties state from
 * GlobalState.
 */
package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class LaunchBraceletHandler(
    private val handler: FlowDependencies,
) : ReduceHandler<FlowAction.LaunchBraceletFlow, GlobalState, ReduxAction> {

    override suspend fun reduce(action: FlowAction.LaunchBraceletFlow, state: GlobalState) {
        with(state) {
            // userState.userPropertiesState fills the loadState parameter.
            handler.effects.launchBraceletFlow(
                action.activationPlace,
                action.connectBandSource,
                braceletsState,
                hardwareState,
                userState.userPropertiesState
            )
        }
    }
}
