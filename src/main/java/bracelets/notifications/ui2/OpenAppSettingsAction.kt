/*
 * Click handler that, each time it is invoked, dispatches NotificationBackClicked to the view
 * model it was given.
 */
package bracelets.notifications.ui2

import analytics.bracelet.BraceletsNotificationsAction
import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel

internal class OpenAppSettingsAction(
    private val receiver: IxviBexViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.dispatch(BraceletsNotificationsAction.NotificationBackClicked)
    }
}
