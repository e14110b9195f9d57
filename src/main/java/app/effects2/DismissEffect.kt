/*
 * On OpenWelcomeMeBandScreen, opens the welcome screen through the owner's braceletsMiddleware.
 * Nothing from the action or from the GlobalState is passed along, so the screen opens the same
 * way whatever the current state.
 */
package app.effects2

import redux.ReduxAction
import app.chat.factory.GlobalState
import analytics.bracelet.BraceletsScreenAction
import app.miberio.dsl.ReduceHandler

internal class DismissEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletsScreenAction.OpenWelcomeMeBandScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(p0: BraceletsScreenAction.OpenWelcomeMeBandScreen, p1: GlobalState) {
        val action = p0 as BraceletsScreenAction.OpenWelcomeMeBandScreen
        owner.braceletsMiddleware.openWelcomeMeBandScreen()
    }
}
