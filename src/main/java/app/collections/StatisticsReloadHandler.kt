/*
 * When a statistics reload action arrives, reloads the completed workouts count through the
 * trainings statistics middleware.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.statistics.StatisticsReloadAction
import redux.ReduxAction

/**
 * On StatisticsReloadAction, reloads the completed workouts count.
 */
class StatisticsReloadHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<StatisticsReloadAction, GlobalState, ReduxAction> {
    /**
     * TrackWorkoutsCompletedBlock makes this same call on entering its state.
     */
    override suspend fun reduce(action: StatisticsReloadAction, state: GlobalState) {
        owner.trainingsStatisticsMiddleware.loadCompletedWorkoutsCount()
    }
}
