/*
 * Reduce handler that answers StartWorkout by launching a collection through the middleware,
 * combining trainings, feature access and step tracker availability from global state.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

class WorkoutHistoryAction(
    private val repository: WorkoutSideEffects
) : ReduceHandler<WorkoutAction.StartWorkout, GlobalState, ReduxAction> {

    override suspend fun reduce(action: WorkoutAction.StartWorkout, state: GlobalState) {
        // The action supplies only the start source; the collection details source is derived from
        // the whole trainings state as it stands at dispatch.
        repository.caltaTixMiddleware.launchCollection(
            caltaTixState = state.trainingsState.caltaTixState,
            featureAccessState = FeatureAccessStateFactory.create(state),
            availabilityState = state.healthMetricsState.onDeviceStepTrackerState,
            startSource = action.source,
            source = state.trainingsState.toCollectionDetailsSource()
        )
    }

}
