package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SwitchToImperialEffect<InputState, S, A>(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<InputState, S, A> where A : BriroRaAction.SwitchToImperial {

    /**
     * Passes the user's measurement system from state, because the action itself carries no data.
     */
    override suspend fun reduce(action: A, stateBefore: InputState) {
        (stateBefore as GlobalState)
        middleware.middleware.onSwitchToImperial(stateBefore.userState.measurementSystem)
    }
}
