/*
 * Sends a change-coach request to the repository with the action's coachName and id, together with
 * the loaded user properties.
 */
package coach.personal

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class CoachSubscriptionHandler<InputState, S, A>(
    private val middleware: ZaltaDexMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(actionInState: InputState, state: S) {
        val action = actionInState as CoachAction.SubmitChangeCoachRequest
        val globalState = state as GlobalState
        val userPropertiesState = globalState.userState.userPropertiesState
        // If user properties are not Loaded, the request is dropped without dispatching anything
        // and without a retry here.
        if(userPropertiesState is LoadState.Loaded) {
            middleware.zaltaDexMiddleware.submitChangeCoachRequest(userPropertiesState, action.coachName, action.id)
        }
    }
}
