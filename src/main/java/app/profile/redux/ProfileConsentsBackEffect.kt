/*
 * Handler built on one Middleware with two roles. Every state update reaches handle, which clears
 * the decks middleware. A ShowLimitationDialogHideDiabetes action reaches reduce, which hands the
 * action's limitations to saveWorkoutDays. The supplied middleware must pass whichever cast the
 * invoked method makes.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import app.collections.WorkoutSideEffects
import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.StateHandler
import redux.Middleware

// The middleware is used as WorkoutSideEffects for state handling and as ProfileEffects for actions
class ProfileConsentsBackEffect(private val effects: Middleware) : ReduceHandler<ShowLimitationDialogHideDiabetes, GlobalState>,
    StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        (effects as WorkoutSideEffects).decksMiddleware.clear()
    }

    override suspend fun reduce(action: ShowLimitationDialogHideDiabetes, state: GlobalState) {
        (effects as ProfileEffects).profileHandler.saveWorkoutDays(action.limitations)
    }
}
