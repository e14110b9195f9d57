package app.effects2

import analytics.bracelet.BraceletAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class StateRepoStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        val upd = action as BraceletAction.LaunchBraceletFlow
        val st = state as GlobalState
        // startFlow receives hardwareState from the state passed in, read as GlobalState by the
        // cast above.
        owner.braceletsMiddleware.startFlow(st.hardwareState)
    }
}
