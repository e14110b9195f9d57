/*
 * Handles a daily step goal save through one injected Middleware, cast to a different type in each
 * method. Handle fires the workout sounds hook for a saved step goal. Reduce forwards the current
 * goal, new goal and source from SaveDailyStepGoalClicked to the profile repository, with no check
 * on the load state.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import redux.Middleware
import app.miberio.dsl.ReduceHandler
import app.miberio.dsl.StateHandler
import app.collections.WorkoutSideEffects

class SaveDailyStepGoalHandler(
    private val dependencies: Middleware
) : ReduceHandler, StateHandler {

    override suspend fun handle(state: Any) {
        state as GlobalState

        (this.dependencies as WorkoutSideEffects).workoutSoundsMiddleware.onDailyStepGoalSaved()
    }

    override suspend fun reduce(action: Any, state: Any) {
        action as SaveDailyStepGoalClicked
        state as GlobalState

        (this.dependencies as ProfileEffects).repository.saveDailyStepGoal(
            action.currentGoal, action.newGoal, action.source
        )
    }
}
