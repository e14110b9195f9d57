package app.effects2

import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class StopFirmwareUpdateStep(val store: AppDependencies) : ReduceHandler<GlobalState, BraceletsScreenAction.OpenBraceletsNotifications> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenBraceletsNotifications, state: GlobalState) {
        // Opening band notifications stops the firmware update. Nothing from the action or the
        // state is used.
        store.ixviBexMiddleware.stopFirmwareUpdate()
    }
}
