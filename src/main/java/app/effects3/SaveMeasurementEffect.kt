package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.BelreNiaAction
import redux.ReduxAction

/**
 * Deactivates the scale with the back end, syncing the consents by the action's scenario.
 */
internal class SaveMeasurementEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<BelreNiaAction.Deactivation.Deactivate, GlobalState, ReduxAction> {

    override suspend fun reduce(action: BelreNiaAction.Deactivation.Deactivate, state: GlobalState) {
        owner.scaleBackendMiddleware.syncConsents(state.hardwareState, state.consentsState, action.deactivationScenario)
    }
}
