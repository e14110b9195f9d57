/*
 * Turns an OpenHomeScreen action into a call to the bracelets connect middleware's
 * onOpenHomeScreen, taking no arguments from the action or the state.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsScreenAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class BandResetEffect<InputState, S, A>(val feature: BraceletSideEffects) : ReduceHandler<BraceletsScreenAction.OpenHomeScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenHomeScreen, state: GlobalState) {
        (action as BraceletsScreenAction.OpenHomeScreen).let {
            (state as GlobalState).run {
                feature.braceletsConnectMiddleware.onOpenHomeScreen()
            }
        }

    }
}
