package app.profile.redux

import app.chat.factory.GlobalState
import app.collections.WorkoutSideEffects
import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.StateHandler
import redux.Middleware

// The middleware is used as WorkoutSideEffects for state handling and as ProfileEffects for actions
class ProfileConsentsViewEffect(private val effects: Middleware) : ReduceHandler<SignUpClicked, GlobalState>,
    StateHandler<GlobalState> {

    /**
     * Starts the decks middleware on state updates and throws unless the middleware is
     * WorkoutSideEffects.
     */
    override suspend fun handle(state: GlobalState) {
        (effects as WorkoutSideEffects).decksMiddleware.start()
    }

    /**
     * Loads the profile without checking the load state first.
     */
    override suspend fun reduce(action: SignUpClicked, state: GlobalState) {
        (effects as ProfileEffects).profileHandler.loadProfile()
    }
}
