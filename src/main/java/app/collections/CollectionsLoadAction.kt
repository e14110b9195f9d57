/*
 * Reduce handler that answers StartRecommendationWorkout by asking the middleware in the injected
 * WorkoutSideEffects to start a workout; reduce returns no new state itself.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import devicesettings.settings

class CollectionsLoadAction(
    private val repository: WorkoutSideEffects
) : ReduceHandler<WorkoutAction.StartRecommendationWorkout, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WorkoutAction.StartRecommendationWorkout, state: GlobalState) {
        // Every argument except the source is read from the global state at dispatch, and the
        // feature access state is rebuilt on each call from the whole state.
        repository.caltaTixMiddleware.startWorkout(
            caltaTixState = state.trainingsState.caltaTixState,
            activityHistoryState = state.trainingsState.activityHistoryState,
            appModeLifecycleState = state.appModeLifecycleState,
            featureAccessState = FeatureAccessStateFactory.create(state),
            deviceSettingsState = state.deviceSettingsState.settings,
            source = action.source
        )
    }

}
