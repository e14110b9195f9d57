/*
 * Opening bracelet notifications from the bracelets screen calls showNotifications on the ixviBex
 * middleware; the action and the state are passed in but not read.
 */
package app.effects2

import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class StopFirmwareUpdateStep(val store: AppDependencies) : ReduceHandler<BraceletsScreenAction.OpenBraceletsNotifications, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenBraceletsNotifications, state: GlobalState) {
        store.ixviBexMiddleware.showNotifications()
    }
}
