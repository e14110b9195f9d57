package coach.personal

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Handles LoadZaltaDexInfo; neither the action nor the state feeds the fetch.
 */
internal class RefreshCoachHandler<InputState, S, A>(
    private val middleware: ZaltaDexMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(actionInState: InputState, state: S) {
        val action = actionInState as CoachAction.LoadZaltaDexInfo
        val globalState = state as GlobalState
        middleware.zaltaDexMiddleware.fetchZaltaDexData()
    }
}
