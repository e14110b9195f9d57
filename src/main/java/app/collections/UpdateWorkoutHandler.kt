/*
 * Forwards WorkoutsEvent.LogWorkoutEvent to logWorkout: workout, statistics and collection payload
 * come from the event, while the user properties load state comes from global state and may not
 * yet be Loaded.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateWorkoutHandler(
    private val dependencies: FeatureComponents,
) : ReduceHandler<WorkoutsEvent.LogWorkoutEvent, GlobalState, ReduxAction> {

    override suspend fun reduce(input: WorkoutsEvent.LogWorkoutEvent, state: GlobalState) {
        dependencies.activityHistoryMiddleware.logWorkout(
            workout = input.workout,
            statistics = input.statistics,
            userLoadState = state.userState.userPropertiesState,
            collectionPayload = input.collectionPayload,
        )
    }
}
