package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class InitializeEffect<InputState, S, A>(
    val middleware: BriroRaStoreEffects,
) : ReduceHandler<InputState, S, A> where A : BriroRaAction.Initialize {

    /**
     * Beyond the GlobalState cast, no state is used. Initialization takes no arguments.
     */
    override suspend fun reduce(action: A, stateBefore: InputState) {
        (stateBefore as GlobalState)
        middleware.middleware.onInitialize()
    }
}
