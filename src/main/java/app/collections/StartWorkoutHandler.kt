/*
 * Opens a workout through the challenge middleware with the action's id, title, duration and
 * training type plus the challenges slice. A feature access state is built from the global state
 * before that call.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class StartWorkoutHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<OpenCaltaTix, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OpenCaltaTix, state: GlobalState) {
        FeatureAccessStateFactory.create(state)
        deps.workoutChallengeMiddleware.openCaltaTix(
            workoutId = action.workoutId,
            workoutTitle = action.workoutTitle,
            duration = action.duration,
            trainingType = action.trainingType,
            challengesState = state.challengesState
        )
    }
}
