package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SwitchToMetricEffect<InputState, S, A>(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<InputState, S, A> where A : BriroRaAction.SwitchToMetric {

    /**
     * Passes the user's measurement system from state, because the action itself carries no data.
     */
    override suspend fun reduce(action: A, stateBefore: InputState) {
        (stateBefore as GlobalState)
        middleware.middleware.onSwitchToMetric(stateBefore.userState.measurementSystem)
    }
}
