/*
 * Reacts to a DetailsWeighInsListViewed action by passing its totalItems and source, in that
 * order, to scaleMiddleware.openWeightEntry. The global state is not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class SetTwoValuesHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleAction.DetailsWeighInsListViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleAction.DetailsWeighInsListViewed,
        state: GlobalState
    ) {
        store.scaleMiddleware.openWeightEntry(action.totalItems, action.source)
    }
}
