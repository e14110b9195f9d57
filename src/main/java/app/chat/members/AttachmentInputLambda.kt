/*
 * Wraps an attachment input slot as a callable object. The constructor fixes the text and
 * attachment callbacks and listState, and each composable invoke passes them with the composer
 * state to AttachmentInput.
 */
package app.chat.members

import androidx.compose.runtime.Composable
import app.chat.composer.MessageComposerState
import androidx.compose.runtime.internal.ComposableLambda
import io.getstream.chat.android.models.Attachment
import components.CommandActionsLocal
import scopes.ChannelHeaderScope

internal class AttachmentInputLambda(
    private val onTextChange: (String) -> Unit,
    private val onAttachmentClick: (Attachment) -> Unit,
    private val listState: ComposableLambda
) {
    @Composable
    operator fun invoke(scope: ChannelHeaderScope, state: MessageComposerState) {
        val actions = CommandActionsLocal.current
        // run makes scope the receiver for the AttachmentInput call.
        scope.run {
            actions.AttachmentInput(state, onTextChange, onAttachmentClick, listState)
        }
    }
}
