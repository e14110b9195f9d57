/*
 * Callable that handles one press by undoing the first state that applies. It closes an open
 * attachment sheet first, then clears a selected message. Otherwise, when online, it retries and
 * returns to normal message mode, and when offline it runs onDefault.
 */
package app.chat.ui5

import app.ui.chat.AttachmentController
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler
import chat.ChannelColors

class SendOrRetryAction(
    private val chatViewModel: ChatMessageHandler,
    private val sheetState: AttachmentController,
    private val actions: ChatEventHandler,
    private val onDefault: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val connected = chatViewModel.chatController.isOnline
        val hasSelection = chatViewModel.messagesState.value.selectedMessage != null
        // Branch order matters. With the sheet shown and a message selected, one call only closes
        // the sheet, and a second call clears the selection.
        when {
            sheetState.isShown.value -> sheetState.setShown(false)

            hasSelection -> chatViewModel.selectMessage(null)

            connected -> {
                chatViewModel.chatController.retry()
                actions.viewModel.messageMode.value = ChannelColors.NormalMessageMode
                actions.viewModel.refresh()
            }

            else -> onDefault()
        }
    }
}
