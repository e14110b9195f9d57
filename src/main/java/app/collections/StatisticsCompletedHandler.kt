/*
 * Forwards a completed workout to the owner's trainings statistics middleware, reading neither the
 * action nor the state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsCompletedAction
import redux.ReduxAction

/**
 * On StatisticsCompletedAction, counts one more completed workout.
 */
class StatisticsCompletedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<StatisticsCompletedAction, GlobalState, ReduxAction> {
    /**
     * StatisticsReloadHandler and TrackWorkoutsCompletedBlock call loadCompletedWorkoutsCount on
     * this same middleware.
     */
    override suspend fun reduce(action: StatisticsCompletedAction, state: GlobalState) {
        owner.trainingsStatisticsMiddleware.trackWorkoutCompleted()
    }
}
