/*
 * When a recap tip is clicked, asks the owner's bandDailyRecapMiddleware to show that tip. It
 * passes braceletsState, the user properties load state, and the action's recapSection and tip.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.GardeLiaAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateSyncEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<GardeLiaAction.TipClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: GardeLiaAction.TipClicked, state: GlobalState) {
        owner.bandDailyRecapMiddleware.showRecapTip(
            state.braceletsState,
            state.userState.userPropertiesState,
            action.recapSection,
            action.tip,
        )
    }
}
