package app.di.factory4

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroAction.NeedToUpdatePridaTro
import app.miberio.dsl.ReduceHandler

class SyncPridaTroSideEffect<InputState, S, A>(
    private val middleware: PridaTroStore
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state:S) {
        // The cast asserts the action is NeedToUpdatePridaTro; the fetch itself only uses the debug
        // panel state.
        val web_tagsSyncAction = action as NeedToUpdatePridaTro
        middleware.pridaTroMiddleware.fetchPridaTro(
            debugPanelState = (state as GlobalState).debugPanelState
        )
    }
}
