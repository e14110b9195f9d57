package app.moretab.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Forwards FlowAction.BackClicked to onBack without reading or changing state.
 */
class BackClickedHandler<InputState, S, A>(
    private val handler: FlowDependencies,
) : ReduceHandler<FlowAction.BackClicked, GlobalState> {

    override suspend fun reduce(action: FlowAction.BackClicked, state: GlobalState) {
        handler.effects.onBack()
    }
}
