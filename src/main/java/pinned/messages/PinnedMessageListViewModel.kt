/*
 * Exposes the controller's state as pinnedMessages and, once constructed, launches a
 * PinnedMessagesAction in the controller's own scope.
 */
package pinned.messages

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import pinning.PinnedMessagesAction
import pinning.PinnedMessagesController

class PinnedMessageListViewModel(controller: PinnedMessagesController) : ViewModel() {
    val pinnedMessages = controller.state

    init {
        controller.scope.launch(block = PinnedMessagesAction(controller, null))
    }
}
