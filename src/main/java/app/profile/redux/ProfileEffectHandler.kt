/*
 * Handles profile views through one injected Middleware, which is cast to WorkoutSideEffects in
 * handle and to ProfileEffects in reduce. Handle plays the workout sounds hook for a profile view.
 * Reduce passes the action's source and the current user properties state, in whatever load state
 * it is, to the profile repository.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import redux.Middleware
import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.StateHandler
import app.collections.WorkoutSideEffects

class ProfileEffectHandler(
    private val dependencies: Middleware
) : ReduceHandler, StateHandler {

    override suspend fun handle(state: Any) {
        state as GlobalState

        (this.dependencies as WorkoutSideEffects).workoutSoundsMiddleware.onProfileViewed()
    }

    override suspend fun reduce(action: Any, state: Any) {
        action as ProfileViewedAction
        state as GlobalState

        (this.dependencies as ProfileEffects).repository.handleProfileViewed(action.source, state.userState.userPropertiesState)
    }
}
