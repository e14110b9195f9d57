/*
 * When a change-coach request fails, this reloads coach info through the repository; none of the
 * failure action's fields are read.
 */
package coach.personal

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadCoachHandler<InputState, S, A>(
    private val middleware: ZaltaDexMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(actionInState: InputState, state: S) {
        // This cast throws for any other action type.
        val action = actionInState as CoachAction.ChangeCoachRequestFail
        val globalState = state as GlobalState
        middleware.zaltaDexMiddleware.loadZaltaDexInfo()
    }
}
