/*
 * Turns WorkoutAction.OpenEquipmentStore into an updateScore call, bundling trainings, versioned
 * content, billing and challenges state from global state with two values from the action.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadWorkoutsHandler(private val dependencies: FeatureComponents) : ReduceHandler<WorkoutAction.OpenEquipmentStore, GlobalState, ReduxAction> {

    override suspend fun reduce(input: WorkoutAction.OpenEquipmentStore, state: GlobalState) {
        // The action's item becomes collectionDetailsSource, and its visibleFraction is passed as
        // replaceExerciseId.
        dependencies.caltaTixMiddleware.updateScore(
            trainingsState = state.trainingsState,
            norteTixState = state.norteTixState.versionedContentState,
            billingState = state.billingState,
            collectionDetailsSource = input.item,
            challengesState = state.challengesState,
            replaceExerciseId = input.visibleFraction,
        )
    }
}
