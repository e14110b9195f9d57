package app.bracelet.ui

import analytics.bracelet.BraceletsScreenAction

/**
 * Every invocation dispatches OpenWelbeLioScreen to the receiver; it holds no other state.
 */
class OpenNotificationsAction(private val receiver: SleepViewModel) : () -> Unit {
    override fun invoke() = receiver.dispatch(BraceletsScreenAction.OpenWelbeLioScreen)
}
