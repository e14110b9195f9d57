package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DismissEffect<InputState, S, A>(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<InputState, S, A> where A : BriroRaAction.Dismiss {

    /**
     * Only the GlobalState cast happens here. Dismissal passes no state along.
     */
    override suspend fun reduce(action: A, stateBefore: InputState) {
        (stateBefore as GlobalState)
        middleware.middleware.onDismiss()
    }
}
