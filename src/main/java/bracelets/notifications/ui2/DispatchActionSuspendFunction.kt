/*
 * Wraps a view model and one band action so that invoking this object inside a coroutine
 * dispatches that action to the view model's store.
 */
package bracelets.notifications.ui2

import analytics.bracelet.BandAction
import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel
import kotlinx.coroutines.CoroutineScope

internal class DispatchActionSuspendFunction(val viewModel: IxviBexViewModel, val action: BandAction) {
    suspend operator fun invoke(it: CoroutineScope) {
        viewModel.store.dispatch(action)
    }
}
