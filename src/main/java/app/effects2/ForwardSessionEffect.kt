/*
 * Opens the band info screen through the owner's braceletsMiddleware. It passes the user
 * properties load state unchanged, along with the action's callSource and closeSource, so this
 * effect does not check whether the user is loaded.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ForwardSessionEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletsScreenAction.OpenBandInfoScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenBandInfoScreen, state: GlobalState) {
        owner.braceletsMiddleware.openBandInfoScreen(
            state.userState.userPropertiesState,
            action.callSource,
            action.closeSource,
        )
    }
}
