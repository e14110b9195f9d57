/*
 * When notification access changes, passes only the action's isAllowed flag to toggleNotifications
 * on the owner's ixviBexMiddleware. The global state is available but is not read.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsNotificationsAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchItemStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletsNotificationsAction.AllowNotificationsAccessChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsNotificationsAction.AllowNotificationsAccessChanged, state: GlobalState) {
        owner.ixviBexMiddleware.toggleNotifications(
            action.isAllowed
        )
    }
}
