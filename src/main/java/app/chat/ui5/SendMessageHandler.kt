/*
 * Sends composer input by building a message from text and attachments, reporting it to onSend,
 * and then sending it.
 */
package app.chat.ui5

import androidx.compose.runtime.MutableIntState
import app.ui.chat.ChatEventHandler

class SendMessageHandler(
    val composerViewModel: ChatEventHandler,
    val onSend: (Int?, Boolean) -> Unit,
    val sendCountProvider: MutableIntState,
) : (String, List<Any>) -> Unit {
    override fun invoke(text: String, attachments: List<Any>) {
        val message = composerViewModel.composerController.buildNewMessage(text, attachments)
        // Runs before the send. It receives the current count and whether the built message, not
        // the input list, carries attachments.
        onSend(sendCountProvider.intValue, message.attachments.isNotEmpty())
        composerViewModel.sendMessage(message)
    }
}
