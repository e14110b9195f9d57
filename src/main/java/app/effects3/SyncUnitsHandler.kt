package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class SyncUnitsHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.ViewUnusualWeighInsClicked, GlobalState> {

    override suspend fun reduce(action: ScaleAction.ViewUnusualWeighInsClicked, state: GlobalState) {
        // Viewing unusual weigh-ins triggers a display settings sync; the action and state are
        // unused.
        owner.deviceStatus.syncDisplaySettings()
    }
}
