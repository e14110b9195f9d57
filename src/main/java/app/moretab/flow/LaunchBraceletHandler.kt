package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LaunchBraceletHandler<InputState, S, A>(
    private val handler: FlowDependencies,
) : ReduceHandler<FlowAction.LaunchBraceletFlow, GlobalState> {

    override suspend fun reduce(action: FlowAction.LaunchBraceletFlow, state: GlobalState) {
        // Bracelet, hardware and user load state are all read from the same GlobalState passed
        // with the action.
        with(state) {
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
