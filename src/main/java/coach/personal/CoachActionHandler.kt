/*
 * After a successful change-coach request, this tells the repository to switch to the action's
 * coachId.
 */
package coach.personal

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CoachActionHandler<InputState, S, A> (
    private val middleware: ZaltaDexMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(actionInState: InputState, state: S) {
        // This cast throws ClassCastException for any other action type.
        val action = actionInState as CoachAction.ChangeCoachRequestSuccessful
        val globalState = state as GlobalState
        middleware.zaltaDexMiddleware.changeCoach(action.coachId)
    }
}
