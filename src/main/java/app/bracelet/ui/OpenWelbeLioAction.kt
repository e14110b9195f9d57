/*
 * Each call dispatches OpenBraceletsNotifications to the held SleepViewModel and returns the
 * dispatch result.
 */
package app.bracelet.ui

import analytics.bracelet.BraceletsScreenAction

class OpenWelbeLioAction(private val receiver: SleepViewModel) : () -> Unit {
    override fun invoke() = receiver.dispatch(BraceletsScreenAction.OpenBraceletsNotifications)
}
