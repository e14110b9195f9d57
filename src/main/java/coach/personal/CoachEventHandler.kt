/*
 * When a change-coach request is dismissed, this passes the request's coachName and id to the
 * repository's tracking call.
 */
package coach.personal

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CoachEventHandler<InputState, S, A>(
    private val middleware: ZaltaDexMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(actionInState: InputState, state: S) {
        // This cast throws for any action that is not DismissChangeCoachRequest.
        val action = actionInState as CoachAction.DismissChangeCoachRequest
        val globalState = state as GlobalState
        middleware.zaltaDexMiddleware.trackDismissChangeCoachRequest(action.coachName, action.id)
    }
}
