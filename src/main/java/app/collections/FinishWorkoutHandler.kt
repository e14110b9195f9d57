/*
 * On FinishWorkoutAction, asks the statistics middleware to sync; neither the action nor the state
 * is read, so every finish triggers the same call.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import program.workout.state.FinishWorkoutAction

internal class FinishWorkoutHandler(
    private val dependencies: FeatureComponents,
) : ReduceHandler<FinishWorkoutAction, GlobalState, ReduxAction> {

    override suspend fun reduce(input: FinishWorkoutAction, state: GlobalState) {
        dependencies.trainingsStatisticsMiddleware.syncStatistics()
    }
}
