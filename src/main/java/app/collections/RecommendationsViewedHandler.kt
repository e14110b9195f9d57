/*
 * Reports to the trainings middleware that the recommendations were viewed, handing it the
 * recommendations part of the trainings slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On RecommendationsAction.Viewed, notes the recommendations were viewed.
 */
class RecommendationsViewedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<RecommendationsAction.Viewed, GlobalState, ReduxAction> {
    /**
     * The data-object action carries nothing, so onRecommendationsViewed gets only
     * recommendationsState.
     */
    override suspend fun reduce(action: RecommendationsAction.Viewed, state: GlobalState) {
        owner.trainingsCoreMiddleware.onRecommendationsViewed(state.trainingsState.recommendationsState)
    }
}
