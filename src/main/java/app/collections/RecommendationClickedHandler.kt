/*
 * Passes a click on a recommended workout to the trainings middleware, along with the
 * recommendations part of the trainings slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On RecommendationsAction.ItemClicked, opens the clicked recommendation.
 */
class RecommendationClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<RecommendationsAction.ItemClicked, GlobalState, ReduxAction> {
    /**
     * The data-object action holds no item, so recommendationsState is openRecommendation's only
     * input.
     */
    override suspend fun reduce(action: RecommendationsAction.ItemClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.openRecommendation(state.trainingsState.recommendationsState)
    }
}
