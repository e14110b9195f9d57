/*
 * Callback that hands a chosen command to the composer controller's selectCommand.
 */
package app.chat.ui5

import app.ui.chat.ChatEventHandler
import io.getstream.chat.android.models.Command

class CommandSelectHandler(
    val composerViewModel: ChatEventHandler,
) : (Command) -> Unit {
    override fun invoke(command: Command) {
        composerViewModel.composerController.selectCommand(command)
    }
}
