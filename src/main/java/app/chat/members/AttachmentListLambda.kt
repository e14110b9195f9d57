/*
 * Holds the attachments callback and the handler. On each composable invoke it passes them with
 * the composer state to AttachmentList from CommandActionsLocal.current, without any scope
 * receiver.
 */
package app.chat.members

import androidx.compose.runtime.Composable
import app.chat.composer.MessageComposerState
import callbacks.DietConsentViewModelProvider
import io.getstream.chat.android.models.Attachment
import components.CommandActionsLocal

class AttachmentListLambda(
    private val onAttachmentsClick: (String, List<Attachment>) -> Unit,
    private val handler: DietConsentViewModelProvider
) {
    @Composable
    operator fun invoke(state: MessageComposerState) {
        val actions = CommandActionsLocal.current
        actions.AttachmentList(state, onAttachmentsClick, handler)
    }
}
