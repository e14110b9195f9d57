package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ClearAllMeasurements

/**
 * Every ClearAllMeasurements action runs the middleware permission check. Neither the action nor
 * the global state is read.
 */
class ProcessUserInputHandler<InputState, S, A>(
    val store: ScaleStoreFeature
) : ReduceHandler<ClearAllMeasurements, GlobalState, S, InputState, A> {
    override suspend fun reduce(
        action: ClearAllMeasurements,
        state: GlobalState
    ) {
        store.scaleMiddleware.checkPermissions()
    }
}
