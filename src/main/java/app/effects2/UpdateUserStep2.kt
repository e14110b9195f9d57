/*
 * On a back click, hides the daily recap through the owner's bandDailyRecapMiddleware, passing the
 * bracelet state and the user properties state from the global state.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.GardeLiaAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateUserStep2<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<GardeLiaAction.BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: GardeLiaAction.BackClicked, state: GlobalState) {
        owner.bandDailyRecapMiddleware.hideRecap(
            state.braceletsState,
            state.userState.userPropertiesState
        )
    }
}
