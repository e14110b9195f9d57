package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On TrainingsScreenViewed (the trainings screen's view with no workout counts), hands its Health Connect access
 * source to the trainings middleware.
 */
class TrainingsScreenViewedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<TrainingsScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TrainingsScreenViewed, state: GlobalState) {
        owner.trainingsCoreMiddleware.onTrainingsScreenViewed(action.accessSource)
    }
}
