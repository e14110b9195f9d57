package app.effects2

import analytics.bracelet.BraceletsNotificationsAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class StateEraseStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        val upd = action as BraceletsNotificationsAction.LoadBraceletsNotificationsFilter
        val st = state as GlobalState
        // loadFilter gets braceletsState from the state passed in; only
        // LoadBraceletsNotificationsFilter passes the cast above.
        owner.ixviBexMiddleware.loadFilter(st.braceletsState)
    }
}
