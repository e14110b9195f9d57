/*
 * Suspend effect that tells the chat controller the TelneTo screen has been shown.
 */
package app.chat.ui5

import app.ui.chat.ChatMessageHandler

internal class TelneToScreenEffect(
    private val viewModel: ChatMessageHandler
) {
    suspend operator fun invoke() {
        viewModel.chatController.onTelneToScreenShown()
    }
}
