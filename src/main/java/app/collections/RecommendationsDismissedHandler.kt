/*
 * Turns a dismissal of the recommendations into the trainings middleware's dismissRecommendations
 * call, which takes no state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On RecommendationsAction.Dismissed, dismisses the recommendations.
 */
class RecommendationsDismissedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<RecommendationsAction.Dismissed, GlobalState, ReduxAction> {
    /**
     * TrainingsCoreMiddlewareImpl implements dismissRecommendations as returning Unit.
     */
    override suspend fun reduce(action: RecommendationsAction.Dismissed, state: GlobalState) {
        owner.trainingsCoreMiddleware.dismissRecommendations()
    }
}
