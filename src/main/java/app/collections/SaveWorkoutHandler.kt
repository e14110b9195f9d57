/*
 * Handles WorkoutAction.OpenCollectionExercise by calling removeTraining with the action's
 * exercise plus the collections and CaltaTix slices of the current trainings state; the handler
 * itself only forwards.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveWorkoutHandler(
    private val dependencies: FeatureComponents,
) : ReduceHandler<WorkoutAction.OpenCollectionExercise, GlobalState, ReduxAction> {

    override suspend fun reduce(input: WorkoutAction.OpenCollectionExercise, state: GlobalState) {
        dependencies.caltaTixMiddleware.removeTraining(
            trainingExercise = input.exercise,
            currentCollection = state.trainingsState.collectionsState,
            caltaTixState = state.trainingsState.caltaTixState,
        )
    }
}
