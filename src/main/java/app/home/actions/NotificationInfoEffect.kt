/*
 * When the notification rationale is shown, tracks a screen view event through the analytics held
 * by the notification permission middleware.
 */
package app.home.actions

import analytics.events.NotificationsInfoScreenViewEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class NotificationInfoEffect<InputState, S, A> constructor(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HomeAction.PermissionAction.RationaleShowed
        state as GlobalState
        // The screen is named notifications_info, the same name the button tap event uses, and the
        // second track argument is always null.
        deps.notificationPermissionMiddleware.todayAnalytics.analytics.track(
            NotificationsInfoScreenViewEvent("notifications_info"),
            null,
        )
    }
}
