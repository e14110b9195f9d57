package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.BelreNiaAction
import redux.ReduxAction

/**
 * Activates the scale of the action's MAC address with the back end.
 */
internal class LoadMeasurementEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<BelreNiaAction.Activation.Activate, GlobalState, ReduxAction> {

    override suspend fun reduce(action: BelreNiaAction.Activation.Activate, state: GlobalState) {
        owner.scaleBackendMiddleware.activateScale(action.macAddress)
    }
}
