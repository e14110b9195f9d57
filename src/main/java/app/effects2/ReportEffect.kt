/*
 * On NotificationBackClicked, passes the bracelets state's ixviBexState to the ixviBex middleware
 * so it updates the notification settings.
 */
package app.effects2

import analytics.bracelet.BraceletsNotificationsAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ReportEffect<InputState, S : Any, A>(
	val host: AppDependencies
) : ReduceHandler<A, S, A> {
	override suspend fun reduce(action: A, state: S) {
		action as BraceletsNotificationsAction.NotificationBackClicked
		state as GlobalState
		host.ixviBexMiddleware.updateNotificationSettings(state.braceletsState.ixviBexState)
	}
}
