package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RefreshEffect<InputState, S, A>(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<InputState, S, A> where A : BriroRaAction.Refresh {

    /**
     * The middleware receives the tracker state, which may still be Initial.
     */
    override suspend fun reduce(action: A, stateBefore: InputState) {
        (stateBefore as GlobalState)
        middleware.middleware.onRefresh(stateBefore.briroRaState)
    }
}
