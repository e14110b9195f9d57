/*
 * Handles the allow-apps-notifications click by passing the action's isAllowed, notificationsType
 * and shouldTrackInAnalytics, in that order, to saveNotificationsType on the owner's
 * ixviBexMiddleware; the global state is not read.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsNotificationsAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ApplyStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletsNotificationsAction.AllowAppsNotificationsClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsNotificationsAction.AllowAppsNotificationsClicked, state: GlobalState) {
        owner.ixviBexMiddleware.saveNotificationsType(
            action.isAllowed,
            action.notificationsType,
            action.shouldTrackInAnalytics
        )
    }
}
