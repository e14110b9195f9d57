/*
 * Handles LaunchBraceletsNotifications by calling fetchNotifications on the ixviBex middleware
 * with the current bracelets state.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsNotificationsAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class ServiceStepFour<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BraceletsNotificationsAction.LaunchBraceletsNotifications, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsNotificationsAction.LaunchBraceletsNotifications, state: GlobalState) {
        val upd = action as BraceletsNotificationsAction.LaunchBraceletsNotifications
        val st = state as GlobalState
        // The bracelets state comes from the state passed in at dispatch. The action itself
        // carries no fields that are used.
        owner.ixviBexMiddleware.fetchNotifications(st.braceletsState)
    }
}
