package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class ActivationResultEffect<InputState, S, A>(val hrvFeature: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, output: S) {
        (action as BraceletScreenEvent.ItemInListDevicesClicked).let {
            (output as GlobalState).run {
                // Only the MAC address of the clicked item is passed on. The state is cast but not
                // read.
                hrvFeature.braceletsConnectMiddleware.onDeviceItemClicked(
                    macAddress = action.macAddress
                )
            }
        }
    }
}
