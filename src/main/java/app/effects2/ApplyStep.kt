package app.effects2

import analytics.bracelet.BraceletsNotificationsAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ApplyStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    BraceletsNotificationsAction.AllowAppsNotificationsClicked,
    GlobalState
    > {
    override suspend fun reduce(
        action: BraceletsNotificationsAction.AllowAppsNotificationsClicked,
        state: GlobalState
    ) {
        // The three action values go in this order: allowed flag, notifications type, and the
        // analytics tracking flag.
        owner.notificationsMiddleware.allowAppsNotifications(
            action.isAllowed,
            action.notificationsType,
            action.shouldTrackInAnalytics
        )
    }
}
