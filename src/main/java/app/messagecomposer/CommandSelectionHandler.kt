/*
 * Adapts the composer view into a command callback that hands each selected Command unchanged to
 * the view's D function.
 */
package app.messagecomposer

import io.getstream.chat.android.models.Command
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

internal class CommandSelectionHandler(
    private val messageComposer: MessageComposerView,
) : Function1<Command, Unit> {
    override fun invoke(command: Command) {
        messageComposer.D.invoke(command)
    }
}
