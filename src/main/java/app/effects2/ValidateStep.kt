/*
 * When settings back is clicked, passes the current bracelet state to onSettingsBack on the
 * owner's config middleware. No data from the action is used.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ValidateStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.SettingsBackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.SettingsBackClicked, state: GlobalState) {
        owner.braceletsConfigMiddleware.onSettingsBack(state.braceletsState)
    }
}
