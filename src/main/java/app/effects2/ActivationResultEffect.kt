/*
 * Reacts to a click on an item in the device list by handing that item's MAC address to the
 * bracelets connect middleware.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class ActivationResultEffect<InputState, S, A>(val hrvFeature: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.ItemInListDevicesClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.ItemInListDevicesClicked, state: GlobalState) {
        (action as BraceletScreenEvent.ItemInListDevicesClicked).let {
            (state as GlobalState).run {
                // Only the action's address is passed. Nothing from the global state is read here,
                // although the block runs with it as receiver.
                hrvFeature.braceletsConnectMiddleware.onDeviceItemClicked(
                    macAddress = action.macAddress
                )
            }
        }
    }
}
