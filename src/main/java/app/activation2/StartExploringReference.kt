/*
 * A no-argument callback that, on each call, dispatches the start-exploring click action through
 * the view model's internal dispatcher in its coroutine scope.
 */
package app.activation2

import analytics.bracelet.BraceletsScreenAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StartExploringReference(
    private val receiver: ActivationSucceedViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.viewModelScope.launch {
            receiver.actionDispatcher.dispatch(BraceletsScreenAction.StartExploringClicked)
        }

    }
}
