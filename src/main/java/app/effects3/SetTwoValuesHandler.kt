package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class SetTwoValuesHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleAction.DetailsWeighInsListViewed, GlobalState, S, InputState, A> {
    override suspend fun reduce(
        action: ScaleAction.DetailsWeighInsListViewed,
        state: GlobalState
    ) {
        // Opens the weight entry with the action's totalItems and source, passed as is.
        store.scaleMiddleware.openWeightEntry(action.totalItems, action.source)
    }
}
