/*
 * Routes a value by type: 0 sends it as a Command to the composer's D function, and any other type
 * replaces the controller's attachments value with it as a list of attachments; a target that does
 * not match its type throws ClassCastException.
 */
package app.messagecomposer

import app.ui.chat.AttachmentController
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

internal class ComposerCommandHandler(
    private val type: Int,
    private val target: Any,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        if (type == 0) {
            (target as MessageComposerView).D.invoke(value as Command)
        } else {
            (target as AttachmentController).attachments.setValue(value as List<Attachment>)
        }
    }
}
