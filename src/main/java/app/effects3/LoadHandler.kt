package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleDataAction

class LoadHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleDataAction.ClearStoreData, GlobalState, S, InputState, A> {
    override suspend fun reduce(
        action: ScaleDataAction.ClearStoreData,
        state: GlobalState
    ) {
        // ClearStoreData triggers fetchLatestMeasurement. Neither the action nor the state
        // supplies arguments.
        store.scaleMiddleware.fetchLatestMeasurement()
    }
}
