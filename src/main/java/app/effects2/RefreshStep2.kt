/*
 * On a display-timeout request, calls requestDisplayTimeout on the owner's config middleware with
 * the current bracelet state. Nothing from the action itself is passed on.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshStep2<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BandAction2.DisplayTimeoutAction.RequestDisplayTimeout, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.DisplayTimeoutAction.RequestDisplayTimeout, state: GlobalState) {
        owner.braceletsConfigMiddleware.requestDisplayTimeout(state.braceletsState)
    }
}
