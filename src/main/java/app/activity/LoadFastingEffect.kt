package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class LoadFastingEffect<InputState>(
    private val middleware: FastingMiddleware,
) : StateHandler<InputState, GlobalState> {

    /**
     * The state argument is ignored, so loading depends only on the flow store.
     */
    override suspend fun invoke(state: GlobalState) {
        middleware.flowStore.loadFasting()
    }
}
