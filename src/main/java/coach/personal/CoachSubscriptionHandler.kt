package coach.personal

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class CoachSubscriptionHandler<InputState, S, A>(
    private val middleware: ZaltaDexMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(actionInState: InputState, state: S) {
        val action = actionInState as CoachAction.SubmitChangeCoachRequest
        val meme = state as GlobalState
        val subscription = meme.userState.userPropertiesState
        // While the user load state is not Loaded, the request is dropped without dispatching
        // anything.
        if(subscription is LoadState.Loaded) {
            middleware.zaltaDexMiddleware.submitChangeCoachRequest(subscription, action.coachName, action.id)
        }
    }
}
