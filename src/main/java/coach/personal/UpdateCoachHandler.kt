/*
 * Passes a change-coach click, with the clicked coach's name and id, to the repository's tracking
 * call.
 */
package coach.personal

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateCoachHandler<InputState, S, A>(
    private val middleware: ZaltaDexMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(actionInState: InputState, state: S) {
        // This cast throws for any action that is not ChangeCoachClicked.
        val action = actionInState as CoachAction.ChangeCoachClicked
        val globalState = state as GlobalState
        middleware.zaltaDexMiddleware.trackChangeCoachClicked(action.coachName, action.id)
    }
}
