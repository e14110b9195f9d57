/*
 * Handles the workout Load action by restoring trainings state through the trainings middleware,
 * passing the current workout source, workout state and loaded user properties.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class RecommendationStateEffect<InputState, S, A>(val store: FeatureComponents) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val loadAction = action as WorkoutAction.Load
        val globalState = state as GlobalState
        // If user properties are not Loaded, nothing is restored and the action has no effect
        // here.
        if (globalState.userState.userPropertiesState is LoadState.Loaded) {
            store.trainingsMiddleware.restoreState(
                globalState.trainingsState.workoutSource,
                globalState.trainingsState.workoutState,
                globalState.userState.userPropertiesState as LoadState.Loaded
            )
        }
    }
}
