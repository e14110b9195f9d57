/*
 * Handles LoadBraceletsNotificationsFilter by calling loadNotificationSettings on the ixviBex
 * middleware with the current bracelets state.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsNotificationsAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class StateEraseStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BraceletsNotificationsAction.LoadBraceletsNotificationsFilter, GlobalState, ReduxAction> {
    /**
     * The action itself carries nothing that is used. Only the state passed in at dispatch shapes
     * the call.
     */
    override suspend fun reduce(action: BraceletsNotificationsAction.LoadBraceletsNotificationsFilter, state: GlobalState) {
        val upd = action as BraceletsNotificationsAction.LoadBraceletsNotificationsFilter
        val st = state as GlobalState
        // loadNotificationSettings gets braceletsState from the state passed in; only
        // LoadBraceletsNotificationsFilter passes the cast above.
        owner.ixviBexMiddleware.loadNotificationSettings(st.braceletsState)
    }
}
