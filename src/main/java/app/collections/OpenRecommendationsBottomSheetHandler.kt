/*
 * Turns a tap on the recommendations info into the middleware's onRecommendationsInfoOpened call,
 * which takes no state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On RecommendationsAction.InfoClicked, opens the recommendations info sheet.
 */
class OpenRecommendationsBottomSheetHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<RecommendationsAction.InfoClicked, GlobalState, ReduxAction> {
    /**
     * TrainingsCoreMiddlewareImpl passes this call on as SoundActions.onStop.
     */
    override suspend fun reduce(action: RecommendationsAction.InfoClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.onRecommendationsInfoOpened()
    }
}
