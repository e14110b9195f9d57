package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleDataAction

class CancelHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleDataAction.ClearMeasurementsData, GlobalState, S, InputState, A> {
    override suspend fun reduce(
        action: ScaleDataAction.ClearMeasurementsData,
        state: GlobalState
    ) {
        // reduce does not return until awaitPermissions completes.
        store.scaleMiddleware.awaitPermissions()
    }
}
