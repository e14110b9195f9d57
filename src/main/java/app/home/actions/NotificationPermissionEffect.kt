/*
 * Handles a tap on the notification info buttons by recording when the user declined and tracking
 * which button was tapped.
 */
package app.home.actions

import analytics.events.NotificationsInfoSelectTapEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class NotificationPermissionEffect<InputState, S, A> constructor(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HomeAction.PermissionAction.ButtonClicked
        state as GlobalState
        val isPrimaryButton = action.isPrimaryButton
        val middleware = deps.notificationPermissionMiddleware
        // Only the secondary (deny) button stores the current time in preferences.lastSyncTime; a
        // primary tap leaves that value unchanged.
        if (!isPrimaryButton) {
            val time = middleware.timeProvider.getCurrentTimeMillis()
            middleware.preferences.lastSyncTime = time
        }
        // The tap is tracked for both buttons, labelled turn_on for the primary button and deny
        // otherwise.
        middleware.todayAnalytics.analytics.track(
            NotificationsInfoSelectTapEvent(
                "notifications_info",
                if (isPrimaryButton) "turn_on" else "deny",
            ),
            null,
        )
    }
}
