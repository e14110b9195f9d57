/*
 * Reacts to lifecycle events: on each ON_START it first runs the onStart callback and then
 * dispatches LaunchBraceletsNotifications to the view model. Every other event is ignored.
 */
package bracelets.notifications.ui2

import analytics.bracelet.BraceletsNotificationsAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel

/**
 * The class implements a plain function type of owner and event, so an instance can be passed
 * wherever such a callback is accepted.
 */
internal class LifecycleStartObserver(
    private val onStart: () -> Unit,
    private val viewModel: IxviBexViewModel
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                onStart()
                viewModel.dispatch(BraceletsNotificationsAction.LaunchBraceletsNotifications)
            }
            else -> Unit
        }
    }
}
